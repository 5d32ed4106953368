package test.ipe;

import static org.junit.Assert.assertTrue;
import static test.ipe.PacketIngestTest.DETECTORS;

import org.junit.Test;

import stubs.InMemoryCse;

public class MonitorStopTest {

	@Test
	public void stopEndsTheReadingAndClientGoesOn() throws Exception {
		InMemoryCse cse = PacketIngestTest.cseWithPackets(PacketIngestTest.A1, PacketIngestTest.B2);
		Monitor monitor = new Monitor(cse);
		monitor.start();
		PacketIngestTest.await(() -> cse.children(DETECTORS + "/Detector-1/DATA_LORA").size() == 1);
		monitor.stop();
		PacketIngestTest.await(() -> cse.children(DETECTORS + "/Dectector-1/DATA_DECTECTOR").size() == 1);
		String states = PacketIngestTest.contents(cse, DETECTORS + "/Dectector-0/DATA_DECTECTOR")
				+ PacketIngestTest.contents(cse, DETECTORS + "/Dectector-1/DATA_DECTECTOR");
		assertTrue(states, states.contains("val=\"OPEN\"") && states.contains("val=\"CLOSED\""));
	}
}
