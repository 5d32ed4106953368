package test.ipe.recv;

/**
 * The static switch handlers have empty bodies, so requests routed here change nothing.
 */
public class Controller {

	public static boolean inquiryActive = false;

	public static void setON(String deviceid, boolean isON) {

	}

	public static void setOFF(String deviceid, boolean isON) {

	}

	public static void setRESET(String id, boolean isON) {

	}

}
