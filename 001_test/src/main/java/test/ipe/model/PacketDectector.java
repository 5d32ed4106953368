/*
 * Holds one received packet: the radio fields as the caller sets them, plus a detector report
 * parsed out of the data string. setData is the only writer of the d-prefixed report fields, which
 * have getters but no setters, so they stay null until setData runs.
 */
package test.ipe.model;

public class PacketDectector {

    String ptk_string;
    String id;
    String node;
    String freq;
    String length;
    String bw;
    String sf;
    String cr;
    String rssi;
    String snr;
    /**
     * The packet number is kept as an int, while the other radio values stay strings.
     */
    int pktnum;
    String data; //detector data
    
    String dtime;//time report data
    String dlocation;
    String dnodeID;
    String dstate;
    String dbatterylvl;
    String dabundance;
       	
	public String getLength() {
		return length;
	}

	public void setLength(String length) {
		this.length = length;
	}

	public String getFreq() {
		return freq;
	}

	public void setFreq(String freq) {
		this.freq = freq;
	}

	public String getBw() {
		return bw;
	}

	public void setBw(String bw) {
		this.bw = bw;
	}

	public String getSf() {
		return sf;
	}

	public void setSf(String sf) {
		this.sf = sf;
	}

	public String getCr() {
		return cr;
	}

	public void setCr(String cr) {
		this.cr = cr;
	}

	public String getRssi() {
		return rssi;
	}

	public void setRssi(String rssi) {
		this.rssi = rssi;
	}

	public String getSnr() {
		return snr;
	}

	public void setSnr(String snr) {
		this.snr = snr;
	}

	public String getNode() {
		return node;
	}

	public void setNode(String node) {
		this.node = node;
	}

	public String getPtk_string() {
		return ptk_string;
	}

	public void setPtk_string(String ptk_string) {
		this.ptk_string = ptk_string;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public int getPktnum() {
		return pktnum;
	}

	public void setPktnum(int pktnum) {
		this.pktnum = pktnum;
	}

	public String getData() {
		return data;
	}

	/**
	 * data must not be null, since calling split on null throws NullPointerException; each call
	 * overwrites all six report fields.
	 */
	public void setData(String data) {
		this.data = data;
		// String.split drops trailing empty fields, so "a,b,c,d,e," counts as five fields, not
		// six.
		String [] dfield = data.split(",");
		
		int nfield = dfield.length;
		
		// At least five fields make a report; e.g. "*10:05*,C9,3,ON,80,12" gives time 10:05 with
		// the asterisks removed, location C9, node 3, state ON, battery 80 and abundance 12, while
		// a five-field string leaves abundance as "none".
		if (nfield > 4) {
            
					//sensor logger.time
			if (dfield[0]==null || !(nfield >=0)) dtime = "none";
			else dtime = dfield[0].replace("*", "");
			//sensor logger.location
			if (dfield[1]==null || !(nfield >=1)) dlocation = "none";
			else dlocation = dfield[1];
			//sensor logger.sensor no.
			if (dfield[2]==null || !(nfield >=2)) dnodeID = "none";
			else dnodeID = dfield[2] ;
			//sensor logger.current_state
			if (dfield[3]==null || !(nfield >=3)) dstate = "none";
			else dstate = dfield[3] ;
			//sensor logger.battery.level
			if (dfield[4]==null || !(nfield >=4)) dbatterylvl = "none";
			else dbatterylvl = dfield[4] ;
			//sensor logger.fish.abundance
			if (!(nfield >5) || dfield[5]==null) dabundance = "none";
			else dabundance = dfield[5] ; 			
			
			
		} else 
		{
			// With four or fewer fields every report value becomes "none" except the node ID,
			// which becomes "0".
			dtime = "none";
			dbatterylvl = "none";
		    dabundance = "none";
		    dlocation = "none";
		    dstate = "none";
			dnodeID = "0";				
		}
		
	}

	public String getDtime() {
		return dtime;
	}

	public String getDlocation() {
		return dlocation;
	}

	public String getDnodeID() {
		return dnodeID;
	}

	public String getDstate() {
		return dstate;
	}

	public String getDbatterylvl() {
		return dbatterylvl;
	}

	public String getDabundance() {
		return dabundance;
	}
	
	
    
	
	
}
