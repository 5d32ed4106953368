/*
 * Reads a comma-separated packet file line by line, turns each line into a PacketDectector,
 * registers a Detector the first time a node id appears, and posts that packet's data for matching
 * detectors. startReading keeps reading until stopReading sets the shared volatile flag, sleeping
 * at end of file so that lines added later are still picked up. Each line goes from processLine to
 * addPtk, which fills the packet and then calls createDevice before createCin. That order matters
 * because createCin posts only for detectors already in detectorList. The lists are static, so
 * every instance shares them, and Client uses the same detectorList object.
 */
package LogReader;

import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.LineNumberReader;
import java.util.ArrayList;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.eclipse.om2m.commons.resource.ContentInstance;

import test.ipe.Constants;
import test.ipe.Monitor;
import test.ipe.model.Detector;
import test.ipe.model.PacketDectector;
import test.ipe.sender.RequestSender;
import test.ipe.util.ObixUtil;

@SuppressWarnings("unused")
public class LogReader_2 {
	private static Log LOGGER = LogFactory.getLog(LogReader_2.class);

	public static ArrayList<PacketDectector> ptkList = new ArrayList<PacketDectector>();
	public static ArrayList<String> deviceList = new ArrayList<>();
	public static ArrayList<Detector> detectorList = new ArrayList<>();

	public ArrayList<PacketDectector> getPtkList() {
		System.out.println("CALLING FORM CLIENT");

		return ptkList;
	}

	public static void setPtkList(ArrayList<PacketDectector> ptkList) {
		LogReader_2.ptkList = ptkList;
	}

	private static volatile boolean canBreak = false;

	public void startReading(String filename) throws InterruptedException, IOException {
		// Resetting the flag lets a new call run even after an earlier stopReading call.
		canBreak = false;

		LOGGER.info("startReading file " + filename);
		try (LineNumberReader lnr = new LineNumberReader(new FileReader(filename))) {
			// The flag is checked only once per line or per sleep, so a stop can take up to the
			// three-second sleep to take effect.
			while (!canBreak) {
				String line = lnr.readLine();
				if (line == null) {
					System.out.println("Wait incoming packet ------");
					// At end of file readLine returns null, and the reader keeps its position, so
					// the next attempt returns any lines appended in the meantime.
					Thread.sleep(3000);
					continue;
				}
				try {
					processLine(line);
				} catch (ArrayIndexOutOfBoundsException | NumberFormatException e) {
					LOGGER.warn("Skipped packet " + line + ": " + e);
				}
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
	}

	public static void stopReading() {
		canBreak = true;
	}

	private static void processLine(String s) {
		LOGGER.info("processLine with Packet = " + s);
		if (s==null)return;
		// Lines without a comma are ignored.
		if(s.contains(","))ptkList.add(addPtk(s));
	}

	public static PacketDectector addPtk(String s) {
		PacketDectector p = new PacketDectector();
		// The limit of 10 keeps any commas after the ninth field inside info[9], so the payload
		// may itself contain commas; a line with fewer than ten fields throws
		// ArrayIndexOutOfBoundsException here or below, and startReading skips it.
		String[] info = s.split(",",10);
		// For example, "A1,868.1,20,125,7,5,-40,9.5,3,hi,there" gives id and node "A1", pktnum 3
		// and data "hi,there".
		for (int i = 0; i<9; i++) {
		System.out.println(i+" "+info[i]);
		}
		if (info[1] != null) {
			p.setPtk_string(s);
			p.setFreq(info[1]);
			p.setLength(info[2]);
			p.setBw(info[3]);
			p.setSf(info[4]);
			p.setCr(info[5]);
			p.setRssi(info[6]);
			p.setSnr(info[7]);
			p.setId(info[0]);
			// Throws NumberFormatException if the ninth field is not an integer, and startReading
			// skips the line.
			p.setPktnum(Integer.parseInt(info[8]));
			p.setData(info[9]);
			p.setNode(info[0]);
			
			createDevice(p); // Tạo đối tượng Detector mới 
			createCin(p); // Sẽ tạo 1 ContenInstance mới rồi gửi lên server 
			return p;
		}
		return null;
		
	}
	
	
	static boolean value = false;

	/**
	 * Each detector whose MAC equals the packet's node gets two content instances. The state
	 * representation goes to DETECTORS/<name>/DATA_DECTECTOR and the radio fields go to
	 * DETECTORS/<name>/DATA_LORA. Monitor.addDevice creates both containers in createDevice.
	 */
	private static void createCin(PacketDectector p) {
		for (Detector de: detectorList) {
			if (de.getMacAddress().contentEquals(p.getNode()))
			{
				ContentInstance ci = new ContentInstance();
				ci.setContent(ObixUtil.getStateRep(p.getDtime(), p.getDlocation(), p.getDnodeID(), p.getDstate(), p.getDbatterylvl()));
				RequestSender.createContentInstance(Constants.CSE_PREFIX +"/"+Constants.LORAGW+"/"+Constants.DETECTORS+"/"+de.getName()+"/"+Constants.DATA_DECTECTOR, ci);
				
				ContentInstance ci_lora = new ContentInstance();
				ci_lora.setContent(ObixUtil.getStateLoRa(p.getId(), p.getFreq(), p.getLength(), p.getBw(), p.getSf(), p.getCr(), p.getRssi(), p.getSnr(),p.getPktnum()));
				RequestSender.createContentInstance(Constants.CSE_PREFIX +"/"+Constants.LORAGW+"/"+Constants.DETECTORS+"/"+de.getName()+"/"+Constants.DATA_LORA, ci_lora);
				
			}
		}
	}

	

	/**
	 * Counts new detectors across all calls and is never reset, so the first new id is named
	 * Detector-0, the next Detector-1, and so on.
	 */
	static int i = 0;
	public static void createDevice(PacketDectector p) {
		// The id check with contains is a linear scan and registers each id only once per run.
		boolean check = deviceList.contains(p.getId());
		if(!check) {
			deviceList.add(p.getId());
			Detector detector =  new Detector();
			detector.setMacAddress(p.getId());
			detector.setId(p.getDnodeID());
			detector.setLocation(p.getDlocation());
			detector.setBatteryLvl(p.getDbatterylvl());
			
			String name = "Detector-"+String.valueOf(i);
			detector.setName(name);
			detector.setTargetID(name);		
			
			detectorList.add(detector);
			String obixDecsRep = ObixUtil.createDetector(detector);
			// Creates the detector's containers and its descriptor before createCin posts to them.
			Monitor.addDevice(name, obixDecsRep);
			i++;
		}	
	}

}
