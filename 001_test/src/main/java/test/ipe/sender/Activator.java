/*
 * OSGi bundle entry point: start registers the request router as an interworking service and
 * tracks the CSE service. When a CSE appears it is stored in RequestSender and a Monitor is
 * started on a new thread. Monitor creation, CSE removal and bundle stop all lock this Activator
 * instance, so at most one Monitor runs and none survives stop or CSE removal.
 */
package test.ipe.sender;

import org.eclipse.om2m.core.service.CseService;
import org.eclipse.om2m.interworking.service.InterworkingService;
import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.util.tracker.ServiceTracker;

import test.ipe.Monitor;
import test.ipe.recv.LoraRouter;

public class Activator implements BundleActivator {

    /**
     * Static and set to null in stop, so the Monitor thread can tell that the bundle has already
     * stopped.
     */
    private static BundleContext context;
    private Monitor monitor;

    static BundleContext getContext() {
        return context;
    }

    /*
     * (non-Javadoc)
     * @see org.osgi.framework.BundleActivator#start(org.osgi.framework.BundleContext)
     */
    public void start(BundleContext bundleContext) throws Exception {
        Activator.context = bundleContext;
        System.out.println("Hello World - I'm test IPE - test JNI");
        bundleContext.registerService(InterworkingService.class.getName(), new LoraRouter(), null);
        System.out.println("Resgister POA with InterworkingService to recv the request from cse to IPE");
        ServiceTracker<Object, Object> tracker = new ServiceTracker<Object, Object>(bundleContext, CseService.class.getName(), null) {

            @Override
            public Object addingService(ServiceReference<Object> reference) {
                // this.context here is the tracker's own bundle context field, not Activator's
                // static one.
                final CseService cse = (CseService) this.context.getService(reference);

                if (cse != null) {
                	RequestSender.CSE = cse;
                	
                	// A separate thread lets addingService return without waiting for the Monitor
                	// to be created and started.
                	new Thread() {
		    		    public void run() {
		    		    	// Prevents a second Monitor when another CSE service appears, and none
		    		    	// starts once the bundle has stopped.
		    		    	synchronized (Activator.this) {
		    		    	if(monitor == null && Activator.context != null){
				    			monitor = new Monitor(cse);
				    			monitor.start();
			    		    }
		    		    	}
		    		    }
		    	    }.start();
                }

                // Returning the service keeps it tracked; a null return would make the tracker
                // ignore it.
                return cse;
            }

            @Override
            public void removedService(ServiceReference<Object> reference, Object service) {
            	// Same lock as the start thread and stop, so a Monitor cannot be created while it
            	// is being cleared.
            	synchronized (Activator.this) {
            	if(monitor != null){
	            	monitor.stop();
	            	monitor = null;
            	}
            	}
            }

        };
        // Tracking begins only here; CSE services that are already registered are passed to
        // addingService at this point.
        tracker.open();
    }

    /*
     * (non-Javadoc)
     * @see org.osgi.framework.BundleActivator#stop(org.osgi.framework.BundleContext)
     */
    public synchronized void stop(BundleContext bundleContext) throws Exception {
        Activator.context = null;
        System.out.println("Bye bye ~~~");
        if(monitor != null) {
        	monitor.stop();
        	monitor =null;
        }
    }

}
