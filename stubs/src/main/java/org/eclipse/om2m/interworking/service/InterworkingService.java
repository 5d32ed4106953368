// Stand-in for the oneM2M platform's API: a proxy that the CSE hands the requests to its AE's
// point of access.
package org.eclipse.om2m.interworking.service;

import org.eclipse.om2m.commons.resource.RequestPrimitive;
import org.eclipse.om2m.commons.resource.ResponsePrimitive;

public interface InterworkingService {

	ResponsePrimitive doExecute(RequestPrimitive request);

	String getAPOCPath();
}
