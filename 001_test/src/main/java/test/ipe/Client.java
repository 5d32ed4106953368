/*
 * Runs the log reader, then reprocesses the packets it collected. The run starts by blocking in
 * LogReader_2.startReading, so the later steps happen only after stopReading is called. Each
 * stored line is split again to refresh the packet's id, number, data and node. Next, the distinct
 * ids are collected, and a Detector is registered for any id not already in the detectorList
 * shared with LogReader_2. Finally, for each packet and each matching detector, a state content
 * instance is posted.
 */
package test.ipe;

import LogReader.LogReader_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.eclipse.om2m.commons.resource.ContentInstance;

import test.ipe.model.Detector;
import test.ipe.model.PacketDectector;
import test.ipe.sender.RequestSender;
import test.ipe.util.ObixUtil;

@SuppressWarnings("unused")
public class Client {

	private static Log LOGGER =LogFactory.getLog(Client.class);
	
	public static final String TYPE     = "DETECTOR";
	public static final String LOCATION = "AREA1";
	public static final String TIME     = "TIME";
	public static Boolean value = false;
	
	public static ArrayList<PacketDectector> ptkList = new ArrayList<PacketDectector>();
	/**
	 * This is the same list object as LogReader_2.detectorList, so detectors added on either side
	 * are seen by both.
	 */
	public static ArrayList<Detector> detectorList = LogReader_2.detectorList;
	public static ArrayList<String> deviceList = new ArrayList<>();

	
	
	public static void startClient() throws IOException, InterruptedException {
		String url = org.eclipse.om2m.commons.constants.Constants.PACKET_FILE_DIRECTORY;
		
		LogReader_2 log = new LogReader_2();
		// Returns only after stopReading sets the flag, or earlier if opening the file fails.
		log.startReading(url);
		LOGGER.info("IS IT RUN TO HERE 2");

		
		ptkList = log.getPtkList();

		for (PacketDectector p : ptkList) {
			// The split limit of 10 matches addPtk, so a payload containing commas stays whole in
			// info[9].
			String[] info = p.getPtk_string().split(",",10);
			p.setId(info[0]);
			p.setPktnum(Integer.parseInt(info[8]));
			p.setData(info[9]);
			p.setNode(info[0]);
			deviceList.add(p.getId());
		}
		
		// Copying through a HashSet removes duplicate ids. The list then follows hash-set order
		// rather than file order, and the index i below is assigned in that order.
		Set<String> set = new HashSet<>(deviceList);
		deviceList.clear();
		deviceList.addAll(set);
		
		// This local counter starts at 0 on every call and is independent of LogReader_2's
		// counter.
		int i = 0;
		for (String dev : deviceList) {
			boolean exist = false;
			LOGGER.info("devceList = "+dev);
			for (Detector de : detectorList) {
				LOGGER.info("detectorList = "+ de.getMacAddress());

				// A device already in the log reader's detectorList is skipped, so its containers
				// are not created twice.
				if (de.getMacAddress().contentEquals(dev)) {
					exist = true;
				}
			}
			if (!exist) {
			System.out.println(dev);
				Detector detector =  new Detector();
				detector.setMacAddress(dev);
				detector.setId("D"+String.valueOf(i));
				String name ="Dectector-"+String.valueOf(i);
				detector.setName(name);
				detector.setTargetID(name);		
				
		 		detectorList.add(detector);
		 		
		 		String obixDecsRep = ObixUtil.createDetector(detector);
				Monitor.addDevice(name, obixDecsRep);
				
        		i++;
			}
		}
		
		
		for (PacketDectector p : ptkList) {
			String node = p.getNode();
			for (Detector de : detectorList) {
				if (de.getMacAddress().contentEquals(node)) {
					if (p.getData() != null) {
						// Once set, value stays true for later packets, and it is used only in the
						// log message below.
						value = true;
					}
					ContentInstance ci = new ContentInstance();
					ci.setContent(ObixUtil.getStateRep(p.getDtime(), p.getDlocation(), p.getDnodeID(), p.getDstate(), p.getDbatterylvl()));
					LOGGER.info( "Create DATA in"+de.getName() + "add = "+de.getMacAddress() + "value = "+ value );
					RequestSender.createContentInstance(Constants.CSE_PREFIX +"/"+Constants.LORAGW+"/"+Constants.DETECTORS+"/"+de.getName()+"/"+Constants.DATA_DECTECTOR, ci);
				}
			}
		}
			
	}
}
