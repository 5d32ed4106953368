// Stand-in for the oneM2M platform's API: the CSE's service.
package org.eclipse.om2m.core.service;

import org.eclipse.om2m.commons.resource.RequestPrimitive;
import org.eclipse.om2m.commons.resource.ResponsePrimitive;

public interface CseService {

	ResponsePrimitive doRequest(RequestPrimitive request);
}
