/*
 * Listener control called by the request router; the volatile flag is only read here, and reset
 * waits on it before listening again.
 */
package test.ipe.recv;

import LogReader.LogReader_2;
import test.ipe.Monitor;

/**
 * The static switch handlers start and stop the gateway's listening.
 */
public class Controller {

	public static volatile boolean inquiryActive = false;

	public static void setON(String deviceid, boolean isON) {
		if (!inquiryActive) {
			Monitor.listenLoragw();
		}
	}

	public static void setOFF(String deviceid, boolean isON) {
		LogReader_2.stopReading();
	}

	public static void setRESET(String id, boolean isON) {
		LogReader_2.stopReading();
		// Polls every 100 ms until the flag clears; an interrupt ends the reset without restarting
		// the listener.
		while (inquiryActive) {
			try {
				Thread.sleep(100);
			} catch (InterruptedException e) {
				return;
			}
		}
		Monitor.listenLoragw();
	}

}
