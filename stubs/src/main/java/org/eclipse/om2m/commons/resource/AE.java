// Stand-in for the oneM2M platform's API: an application entity.
package org.eclipse.om2m.commons.resource;

import java.util.ArrayList;
import java.util.List;

public class AE {

	private boolean requestReachability;
	private final List<String> pointOfAccess = new ArrayList<>();
	private String appID;

	public void setRequestReachability(boolean requestReachability) {
		this.requestReachability = requestReachability;
	}

	public List<String> getPointOfAccess() {
		return pointOfAccess;
	}

	public void setAppID(String appID) {
		this.appID = appID;
	}
}
