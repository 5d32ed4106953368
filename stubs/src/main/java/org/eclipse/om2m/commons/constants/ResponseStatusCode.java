// Stand-in for the oneM2M platform's API: response status codes.
package org.eclipse.om2m.commons.constants;

public class ResponseStatusCode {

	public static final Integer OK = 2000;
	public static final Integer CREATED = 2001;
	public static final Integer BAD_REQUEST = 4000;
	public static final Integer NOT_FOUND = 4004;
	public static final Integer CONFLICT = 4105;
}
