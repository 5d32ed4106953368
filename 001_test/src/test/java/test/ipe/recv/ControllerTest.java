/*
 * Checks that Controller.setOFF ends the Monitor's reading, as the static inquiryActive flag
 * shows, and that setON with true then gives Detector-0 a second DATA_LORA instance from the same
 * single packet.
 */
package test.ipe.recv;

import org.junit.Test;

import stubs.InMemoryCse;
import test.ipe.Monitor;
import test.ipe.PacketIngestTest;

public class ControllerTest {

	@Test
	public void offEndsTheReadingAndOnStartsItAgain() throws Exception {
		InMemoryCse cse = PacketIngestTest.cseWithPackets(PacketIngestTest.A1);
		String data = PacketIngestTest.DETECTORS + "/Detector-0/DATA_LORA";
		new Monitor(cse).start();
		PacketIngestTest.await(() -> cse.children(data).size() == 1);
		Controller.setOFF("LORAGW", false);
		PacketIngestTest.await(() -> !Controller.inquiryActive);
		Controller.setON("LORAGW", true);
		// The reading starts again at the top of the packet file.
		PacketIngestTest.await(() -> cse.children(data).size() == 2);
	}
}
