/*
 * Starts a Monitor on a two-line packet file and stops it once Detector-1 has its first DATA_LORA
 * instance. It then checks that Detector-1 still reaches two DATA_DECTECTOR instances and that
 * exactly two detectors exist.
 */
package test.ipe;

import static org.junit.Assert.assertEquals;
import static test.ipe.PacketIngestTest.DETECTORS;

import java.util.List;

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
		PacketIngestTest.await(() -> cse.children(DETECTORS + "/Detector-1/DATA_DECTECTOR").size() == 2);
		assertEquals(List.of("Detector-0", "Detector-1"), cse.children(DETECTORS));
	}
}
