/*
 * Drives a Monitor over a packet file and checks the detector tree it builds in an in-memory CSE;
 * the other gateway tests reuse its helpers. A packet's first field picks its detector: A1 becomes
 * Detector-0 and B2 Detector-1, in order of first appearance.
 */
package test.ipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.eclipse.om2m.commons.resource.ContentInstance;
import org.junit.Test;

import stubs.InMemoryCse;
import test.ipe.sender.RequestSender;

public class PacketIngestTest {

	public static final Path PACKETS = Path.of(org.eclipse.om2m.commons.constants.Constants.PACKET_FILE_DIRECTORY);
	public static final String A1 = "A1,868.1,24,125,12,4/5,-57,9,1,*10:00,AREA1,N1,OPEN,80";
	public static final String B2 = "B2,868.3,24,125,7,4/5,-80,5,2,*10:01,AREA2,N2,CLOSED,75";
	public static final String DETECTORS = Constants.CSE_PREFIX + "/LORAGW/DETECTORS";

	public static void await(BooleanSupplier done) throws InterruptedException {
		// Polls up to 200 times at 100 ms, about 20 s in all; the last check fails the test on a
		// timeout.
		for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
			Thread.sleep(100);
		}
		assertTrue(done.getAsBoolean());
	}

	/** The CSE that the Activator hands on, with a packet file of these lines. */
	public static InMemoryCse cseWithPackets(String... lines) throws Exception {
		Files.write(PACKETS, List.of(lines));
		InMemoryCse cse = new InMemoryCse(null);
		// Monitor's writes go through RequestSender's static CSE, so that field is pointed at this
		// instance as well.
		RequestSender.CSE = cse;
		return cse;
	}

	public static String contents(InMemoryCse cse, String container) {
		StringBuilder contents = new StringBuilder();
		for (String cin : cse.children(container)) {
			contents.append(((ContentInstance) cse.get(container + "/" + cin)).getContent());
		}
		return contents.toString();
	}

	@Test
	public void packetsBecomeDetectorsAndTheirData() throws Exception {
		// The two malformed lines, one with no comma and one with only five fields, yield no
		// detector, so only Detector-0 and Detector-1 appear.
		InMemoryCse cse = cseWithPackets(A1, "no comma here", "C3,868.1,24,125,12", B2);
		new Monitor(cse).start();
		await(() -> cse.children(DETECTORS + "/Detector-1/DATA_LORA").size() == 1);
		assertEquals(List.of("Detector-0", "Detector-1"), cse.children(DETECTORS));
		assertEquals(List.of("DESCRIPTOR", "DATA_DECTECTOR", "DATA_LORA"), cse.children(DETECTORS + "/Detector-1"));
		// The descriptor is XML, so the & in the href is written as &amp;.
		assertTrue(contents(cse, DETECTORS + "/Detector-1/DESCRIPTOR").contains("op=SET_RESET&amp;id=Detector-1"));
		String state = contents(cse, DETECTORS + "/Detector-1/DATA_DECTECTOR");
		assertTrue(state, state.contains("val=\"AREA2\"") && state.contains("val=\"CLOSED\""));
		assertTrue(contents(cse, DETECTORS + "/Detector-1/DATA_LORA").contains("<int name=\"packetNum\" val=\"2\""));

		// Appending while the Monitor runs checks that new lines are picked up; the A1 key lands
		// on the existing Detector-0, giving it a second DATA_LORA instance.
		Files.write(PACKETS, List.of("A1,868.1,24,125,12,4/5,-57,9,3,*10:02,AREA1,N1,CLOSED,79"), StandardOpenOption.APPEND);
		await(() -> cse.children(DETECTORS + "/Detector-0/DATA_LORA").size() == 2);
		assertTrue(contents(cse, DETECTORS + "/Detector-0/DATA_DECTECTOR").contains("val=\"CLOSED\""));
	}
}
