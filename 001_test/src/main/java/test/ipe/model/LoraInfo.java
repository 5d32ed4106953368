/*
 * Holds the LoRa radio readings for one packet as plain strings, written and read only through the
 * accessors below; no value is parsed or checked here.
 */
package test.ipe.model;

public class LoraInfo {

	 
     String addDev;
     String freq;
     String bw;
     String sf;
     String cr;
     String rssi;
     String snr;
     String packNum;

     /**
      * Package-private, so only classes in test.ipe.model can create one; every field starts null
      * until its setter is called.
      */
     LoraInfo(){
    	 
     }

	public String getAddDev() {
		return addDev;
	}

	public void setAddDev(String addDev) {
		this.addDev = addDev;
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

	public String getPackNum() {
		return packNum;
	}

	public void setPackNum(String packNum) {
		this.packNum = packNum;
	}
    
	
}
