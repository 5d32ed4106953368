// Stand-in for the oneM2M platform's API: an oBIX URI.
package org.eclipse.om2m.commons.obix;

public class Uri {

	private final String val;

	public Uri(String val) {
		this.val = val;
	}

	@Override
	public String toString() {
		return val;
	}
}
