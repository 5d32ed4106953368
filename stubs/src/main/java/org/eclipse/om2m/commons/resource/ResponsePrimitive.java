// Stand-in for the oneM2M platform's API: the response to a request.
package org.eclipse.om2m.commons.resource;

public class ResponsePrimitive {

	private Integer responseStatusCode;

	public ResponsePrimitive(RequestPrimitive request) {
	}

	public Integer getResponseStatusCode() {
		return responseStatusCode;
	}

	public void setResponseStatusCode(Integer responseStatusCode) {
		this.responseStatusCode = responseStatusCode;
	}
}
