/*
 * Holds the path segments used to build resource paths. CSE_PREFIX is "/" plus the om2m CSE id
 * plus "/" plus the CSE name. An example path is CSE_PREFIX/LORAGW/DETECTORS/<detector>/DATA_LORA.
 */
package test.ipe;

public class Constants {
	
	/**
	 * CSE_ID is not final, but CSE_PREFIX is computed from it once at class initialization, so
	 * later changes to CSE_ID do not reach CSE_PREFIX.
	 */
	public static String CSE_ID = "/"+ org.eclipse.om2m.commons.constants.Constants.CSE_ID;
	
	public static final String CSE_PREFIX = CSE_ID + "/" + org.eclipse.om2m.commons.constants.Constants.CSE_NAME ;
	
	public static final String LORAGW 			= "LORAGW";
	public static final String POA_LORAGW 		= "lora";
	
	public static final String ID_LORAGW 		= "LORAGW";
	
	public static final String DESC 			= "DESCRIPTOR";
	public static final String DETECTORS 		= "DETECTORS";
	public static final String DATA_DECTECTOR   = "DATA_DECTECTOR";
	public static final String DATA_LORA        = "DATA_LORA";
	public static final String SERVICES 		= "SERVICES";
	
	public static final String TYPE_GW     = "Gateway";
	public static final String LOCATION_GW = "C9";
	public static final String ID_GW       = "LORAGW";
	public static final String MACADD_GW   = "255.255.0.0";
	
	public static final String TYPE_DETECTOR     = "DETECTOR";
}
