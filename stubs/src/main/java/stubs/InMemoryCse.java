// Stand-in for the platform's CSE, which can't be had here: it keeps the resources under
// /<CSE_ID>/<CSE_NAME> in memory and hands a request to an AE to the InterworkingService whose
// point of access the AE holds.
package stubs;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.om2m.commons.constants.Constants;
import org.eclipse.om2m.commons.constants.ResponseStatusCode;
import org.eclipse.om2m.commons.exceptions.BadRequestException;
import org.eclipse.om2m.commons.resource.AE;
import org.eclipse.om2m.commons.resource.ContentInstance;
import org.eclipse.om2m.commons.resource.RequestPrimitive;
import org.eclipse.om2m.commons.resource.ResponsePrimitive;
import org.eclipse.om2m.core.service.CseService;
import org.eclipse.om2m.interworking.service.InterworkingService;
import org.osgi.framework.BundleContext;
import org.osgi.util.tracker.ServiceTracker;

public class InMemoryCse implements CseService {

	public static final String ROOT = "/" + Constants.CSE_ID + "/" + Constants.CSE_NAME;

	private final Map<String, Object> resources = new LinkedHashMap<>();
	private final ServiceTracker<InterworkingService, InterworkingService> interworkingServices;
	private int contentInstances;

	/** Without a context, no request is handed on to an InterworkingService. */
	public InMemoryCse(BundleContext context) {
		resources.put(ROOT, Constants.CSE_NAME);
		interworkingServices = context == null ? null : new ServiceTracker<>(context, InterworkingService.class, null);
		if (interworkingServices != null) {
			interworkingServices.open();
		}
	}

	/** A request with content creates it; one without is handed to the target AE's point of access. */
	public ResponsePrimitive doRequest(RequestPrimitive request) {
		ResponsePrimitive response = new ResponsePrimitive(request);
		Object target = get(request.getTo());
		if (target == null) {
			response.setResponseStatusCode(ResponseStatusCode.NOT_FOUND);
		} else if (request.getContent() != null) {
			response.setResponseStatusCode(create(request));
		} else {
			response.setResponseStatusCode(ResponseStatusCode.BAD_REQUEST);
			if (target instanceof AE && interworkingServices != null) {
				for (InterworkingService service : interworkingServices.getServices(new InterworkingService[0])) {
					if (((AE) target).getPointOfAccess().contains(service.getAPOCPath())) {
						try {
							return service.doExecute(request);
						} catch (BadRequestException e) {
							return response;
						}
					}
				}
			}
		}
		return response;
	}

	private synchronized Integer create(RequestPrimitive request) {
		String name = request.getContent() instanceof ContentInstance ? "cin_" + ++contentInstances : request.getName();
		String path = request.getTo() + "/" + name;
		if (resources.containsKey(path)) {
			return ResponseStatusCode.CONFLICT;
		}
		resources.put(path, request.getContent());
		System.out.println("CREATE " + path);
		return ResponseStatusCode.CREATED;
	}

	public synchronized Object get(String path) {
		return resources.get(path);
	}

	public synchronized List<String> children(String path) {
		List<String> names = new ArrayList<>();
		for (String child : resources.keySet()) {
			if (child.startsWith(path + "/") && child.indexOf('/', path.length() + 1) < 0) {
				names.add(child.substring(path.length() + 1));
			}
		}
		return names;
	}
}
