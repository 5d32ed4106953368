// Stand-in for the oneM2M platform's API: an oBIX contract.
package org.eclipse.om2m.commons.obix;

public class Contract {

	private final String uris;

	public Contract(String uris) {
		this.uris = uris;
	}

	@Override
	public String toString() {
		return uris;
	}
}
