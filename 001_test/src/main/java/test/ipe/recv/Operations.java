package test.ipe.recv;

import org.eclipse.om2m.commons.exceptions.BadRequestException;

/**
 * The operations that a request to the gateway names in its "op" query string.
 */
public enum Operations {
	SET_ON, SET_OFF, SET_RESET;

	/**
	 * The match is on the exact constant name, case included. Null or any other name throws
	 * BadRequestException.
	 */
	public static Operations getOperationFromString(String operation) {
		for (Operations op : values()) {
			if (op.toString().equals(operation)) {
				return op;
			}
		}
		throw new BadRequestException("Unknown operation: " + operation);
	}

}
