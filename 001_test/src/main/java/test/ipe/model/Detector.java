/*
 * Detector device model: its type is always the detector constant, and its target ID is a resource
 * path ending in the given name.
 */
package test.ipe.model;

import test.ipe.Constants;

public class Detector extends Device{

	@Override
	public String getDeviceType() {
		return Constants.TYPE_DETECTOR;	
	}

	String targetID;
		    
	public Detector() {
		super();
		type = Constants.TYPE_DETECTOR;
	}

	public Detector(String type, String id, String name, String location, String macAddress) {
		
	}

	public String getTargetID() {
		return targetID;
	}

	/**
	 * Stores the full path, not the name; e.g. name d1 gives CSE_PREFIX/LORAGW/DETECTORS/d1, using
	 * each constant's value.
	 */
	public void setTargetID(String name) {
		targetID = Constants.CSE_PREFIX + "/" + Constants.LORAGW + "/" + Constants.DETECTORS + "/" + name;
	}

}
