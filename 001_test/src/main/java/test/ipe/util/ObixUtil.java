/*
 * Builds oBIX strings for the gateway, LoRa devices, detectors and their readings. Each method
 * fills an Obj with named Str or Int children, sometimes adds an execute operation whose link
 * carries op and id query parameters, encodes the Obj with ObixEncoder and logs the result.
 * Children appear in the encoded output in the order they are added.
 */
package test.ipe.util;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.eclipse.om2m.commons.obix.Contract;
import org.eclipse.om2m.commons.obix.Int;
import org.eclipse.om2m.commons.obix.Obj;
import org.eclipse.om2m.commons.obix.Op;
import org.eclipse.om2m.commons.obix.Str;
import org.eclipse.om2m.commons.obix.Uri;
import org.eclipse.om2m.commons.obix.io.ObixEncoder;

import test.ipe.Constants;
import test.ipe.model.Detector;
import test.ipe.recv.Operations;

public class ObixUtil {

    private static Log logger = LogFactory.getLog(ObixUtil.class);

	public static String getLoragwDescriptorRep(String targetId) {
		
        Obj obj = new Obj();
        obj.add(new Str("Type", Constants.TYPE_GW));
        obj.add(new Str("Location", Constants.LOCATION_GW));
        obj.add(new Str("Id", Constants.ID_GW));
        obj.add(new Str("MacAdd", Constants.MACADD_GW));
 
        // The link points back at the router, which maps SET_ON to Controller.setON; e.g. targetId
        // /cse/gw gives /cse/gw?op= followed by SET_ON's string form, then &id= and ID_LORAGW.
        Op opON = new Op();
        opON.setName("tunON");
        opON.setHref(new Uri(targetId + "?op=" + Operations.SET_ON + "&id=" + Constants.ID_LORAGW));
        opON.setIs(new Contract("execute"));
        // obix:Nil as input and output contract means the operation takes no argument and returns
        // nothing.
        opON.setIn(new Contract("obix:Nil"));
        opON.setOut(new Contract("obix:Nil"));
        obj.add(opON);

        String rep = ObixEncoder.toString(obj);
        logger.debug("Description Representation " + rep);
        return rep;
	}

	public static String getLoraDeviceDescRep(String add, String name) {
		Obj obj = new Obj();
		obj.add(new Str("MacAdd", add));
		obj.add(new Str("Name", name));
		// The location is the fixed value C9 for every device passed in.
		obj.add(new Str("Location", "C9"));
		String rep = ObixEncoder.toString(obj);
        logger.debug("Device Description Representation " + rep);
        return rep;
	}
	
	/*********************** Create oBIX Detector**********************/
	public static String createDetector(Detector de) {

        // Reads location, id, MAC address and name from the detector, so those values should be
        // set before this call.
        Obj obj = new Obj();
        obj.add(new Str("Type", Constants.TYPE_DETECTOR));
        obj.add(new Str("Location", de.getLocation()));
        obj.add(new Str("Detector ID", de.getId()));
        obj.add(new Str("MacAdd", de.getMacAddress()));
        
        Op opRESET = new Op();
        opRESET.setName("RESET");
        // The RESET link targets the gateway path, not the detector's own target ID, and sends the
        // detector's name as id, which the router passes to Controller.setRESET.
        String targetIDAE = Constants.CSE_PREFIX + "/" + Constants.LORAGW;
        opRESET.setHref(new Uri(targetIDAE + "?op=" + Operations.SET_RESET + "&id=" + de.getName()));
        
        
        opRESET.setIs(new Contract("execute"));
        opRESET.setIn(new Contract("obix:Nil"));
        opRESET.setOut(new Contract("obix:Nil"));
        obj.add(opRESET);
        
        String rep = ObixEncoder.toString(obj);
        logger.debug("Device Description Representation " + rep);
        return rep;
	}
	
	public static String getStateRep(String time,String location, String nodeId, String state, String batLvl) {
		Obj obj = new Obj();
        // The output starts with ID, so its field order differs from the parameter order.
        obj.add(new Str("ID", nodeId));
        obj.add(new Str("Time", time)); 
		obj.add(new Str("Location", location));
		obj.add(new Str("State", state));
		obj.add(new Str("Battery Level", batLvl));


		String rep = ObixEncoder.toString(obj);
        logger.debug("Device Description Representation " + rep);
        return rep;
	}
	
	
	public static String getStateLoRa(String addNode, String freq, String length,
			String bw, String sf, String cr, String rssi, String snr, int packetNum) {
		Obj obj = new Obj();
		obj.add(new Str("Node Address", addNode));
		obj.add(new Str("Frequency", freq));
		obj.add(new Str("Payload Length", length));
		obj.add(new Str("Bandwith", bw));
		obj.add(new Str("SF", sf));
		obj.add(new Str("Code Rate", cr));
		obj.add(new Str("RSSI", rssi));
		obj.add(new Str("SNR", snr));		
		// Only the packet number is encoded as an integer; every other value stays the string that
		// was passed in.
		obj.add(new Int("packetNum", packetNum));
		String rep = ObixEncoder.toString(obj);
        // Logged at info, while the other representations here are logged at debug.
        logger.info("Lora Info " + rep);
        return rep;
	}
	

	
	
}
