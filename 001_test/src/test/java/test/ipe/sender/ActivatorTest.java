/*
 * Runs the Activator inside a real Felix framework against an in-memory CSE. It checks that the
 * Activator creates the LORAGW AE, whose descriptor links to SET_ON, and that a request sent to
 * that AE is answered OK by the gateway.
 */
package test.ipe.sender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Map;

import org.apache.felix.framework.Felix;
import org.eclipse.om2m.commons.constants.ResponseStatusCode;
import org.eclipse.om2m.commons.resource.AE;
import org.eclipse.om2m.commons.resource.ContentInstance;
import org.eclipse.om2m.commons.resource.RequestPrimitive;
import org.eclipse.om2m.core.service.CseService;
import org.junit.Test;
import org.osgi.framework.BundleContext;
import org.osgi.framework.Constants;

import stubs.InMemoryCse;
import test.ipe.PacketIngestTest;

public class ActivatorTest {

	@Test
	public void startCreatesTheGatewayThatAnswersItsRequests() throws Exception {
		Felix felix = new Felix(Map.of(Constants.FRAMEWORK_STORAGE, "target/felix-test",
				Constants.FRAMEWORK_STORAGE_CLEAN, Constants.FRAMEWORK_STORAGE_CLEAN_ONFIRSTINIT));
		felix.start();
		BundleContext context = felix.getBundleContext();
		InMemoryCse cse = new InMemoryCse(context);
		// Registered before start so that the Activator can find the CseService it tracks.
		context.registerService(CseService.class, cse, null);
		new Activator().start(context);

		String loragw = InMemoryCse.ROOT + "/LORAGW";
		PacketIngestTest.await(() -> cse.get(loragw + "/DETECTORS") != null);
		// The CSE forwards a request only to an InterworkingService whose APOC path is in the AE's
		// point of access, so this value is what routes the request below.
		assertEquals(List.of("lora"), ((AE) cse.get(loragw)).getPointOfAccess());
		String descriptor = ((ContentInstance) cse.get(loragw + "/DESCRIPTOR/" + cse.children(loragw + "/DESCRIPTOR").get(0))).getContent();
		assertTrue(descriptor, descriptor.contains("<op name=\"tunON\" href=\"" + loragw + "?op=SET_ON&amp;id=LORAGW\""));

		RequestPrimitive request = new RequestPrimitive();
		request.setTo(loragw);
		request.getQueryStrings().put("op", List.of("SET_ON"));
		request.getQueryStrings().put("id", List.of("LORAGW"));
		assertEquals(ResponseStatusCode.OK, cse.doRequest(request).getResponseStatusCode());
		felix.stop();
	}
}
