package test.ipe;

import java.io.IOException;

import LogReader.LogReader_2;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.eclipse.om2m.commons.resource.AE;
import org.eclipse.om2m.commons.resource.Container;
import org.eclipse.om2m.commons.resource.ContentInstance;
import org.eclipse.om2m.core.service.CseService;

import test.ipe.recv.Controller;
import test.ipe.sender.RequestSender;
import test.ipe.util.ObixUtil;

/**
 * <p>
 * Add resources for the LoRa gateway and its detectors
 * </p>
 *
 */
public class Monitor {
	private static Log logger = LogFactory.getLog(Monitor.class);
	static CseService CSE;

	public Monitor(CseService cse) {
		CSE = cse;
	}

	public void start() {

		// Here the IPE does the following steps :
		// Create the LORAGW application resource
		createLoragwAE();
		// Create the LORAGW application resources (Descriptor and Detectors)
		createLoragwResources();
		listenLoragw();
	}

	public static void listenLoragw() {
		// Start the thread that reads the packet file and creates the detectors
		new Thread(){
			public void run(){
					Controller.inquiryActive = true;
				try {
					Client.startClient();
				} catch (IOException e) {
				    e.printStackTrace();
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				// Reached only once startClient returns or throws one of the two caught
				// exceptions; any other exception skips this reset.
				Controller.inquiryActive = false;
			}
		}.start();
	}


// Create the LORAGW application resources (Descriptor and Detectors)
	
	private void createLoragwAE() {
		logger.info("Creating LORAGW AE...");
		AE   ae  = new AE();
		ae.setRequestReachability(true);
		// The point of access names the application that the AE stands for.
		ae.getPointOfAccess().add(Constants.POA_LORAGW); //contain POA of application
		ae.setAppID(Constants.ID_LORAGW);
		RequestSender.createAE(Constants.LORAGW, ae);
	}

	private void createLoragwResources() {
		// Create descriptor container
		// located at cse-in-name/LORAGW/DESCRIPTOR
		String targetId = Constants.CSE_PREFIX + "/" + Constants.LORAGW;
		RequestSender.createContainer(targetId, Constants.DESC, new Container());
		// Create descriptor content instance for the LORAGW
		// located
		// at cse-in-name/LORAGW/DESCRIPTOR/<CIN>
		String content = ObixUtil.getLoragwDescriptorRep(Constants.CSE_PREFIX+'/'+Constants.LORAGW);  
		ContentInstance cin = new ContentInstance();
		cin.setContent(content);
		cin.setContentInfo("application/obix");
		RequestSender.createContentInstance(targetId + "/" + Constants.DESC, cin);
		
		// Create detectors root container
		RequestSender.createContainer(targetId, Constants.DETECTORS, new Container());

	}
	
// Add Devices 
	public static void addDevice(String name, String obixDescRep) {
		
		String targetId = Constants.CSE_PREFIX + "/" + Constants.LORAGW
				+ "/" + Constants.DETECTORS;
		// The detector container must be created before its DESCRIPTOR, DATA_DECTECTOR and
		// DATA_LORA children, and DESCRIPTOR before its content instance.
		RequestSender.createContainer(targetId, name, new Container());
		RequestSender.createContainer(targetId + "/" + name, Constants.DESC, new Container());
		RequestSender.createContainer(targetId + "/" + name, Constants.DATA_DECTECTOR , new Container());
		RequestSender.createContainer(targetId + "/" + name, Constants.DATA_LORA , new Container());
		ContentInstance ci = new ContentInstance();
		ci.setContent(obixDescRep);
		RequestSender.createContentInstance(targetId + "/" + name + "/" + Constants.DESC, ci);
	
	}

	public void stop() {
		LogReader_2.stopReading();
	}
}
