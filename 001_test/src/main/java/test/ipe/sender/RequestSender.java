/*
 * Builds one RequestPrimitive per create call, carrying the target path, the name and the resource
 * as content, and passes it to the shared static CSE, returning that CSE's response as is.
 * createAE always targets Constants.CSE_PREFIX; containers and content instances go under the path
 * the caller gives.
 */
package test.ipe.sender;

import org.eclipse.om2m.commons.resource.AE;
import org.eclipse.om2m.commons.resource.Container;
import org.eclipse.om2m.commons.resource.ContentInstance;
import org.eclipse.om2m.commons.resource.RequestPrimitive;
import org.eclipse.om2m.commons.resource.ResponsePrimitive;
import org.eclipse.om2m.core.service.CseService;

import test.ipe.Constants;

/**
 * Sends the gateway's create requests to the CSE that the Activator tracks.
 */
public class RequestSender {

	/**
	 * Must be assigned before any create call; the tests set it directly to their in-memory CSE.
	 */
	public static CseService CSE;

	public static ResponsePrimitive createAE(String name, AE ae) {
		return create(Constants.CSE_PREFIX, name, ae);
	}

	public static ResponsePrimitive createContainer(String targetId, String name, Container container) {
		return create(targetId, name, container);
	}

	public static ResponsePrimitive createContentInstance(String targetId, ContentInstance cin) {
		return create(targetId, null, cin);
	}

	private static ResponsePrimitive create(String targetId, String name, Object resource) {
		RequestPrimitive request = new RequestPrimitive();
		request.setTo(targetId);
		request.setName(name);
		request.setContent(resource);
		return CSE.doRequest(request);
	}

}
