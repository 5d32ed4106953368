// Stand-in for the oneM2M platform's API.
package org.eclipse.om2m.commons.exceptions;

public class BadRequestException extends RuntimeException {

	public BadRequestException() {
	}

	public BadRequestException(String message) {
		super(message);
	}
}
