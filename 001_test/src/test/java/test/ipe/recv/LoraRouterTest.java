/*
 * Checks LoraRouter.doExecute on the op query string: a name outside Operations, such as SET_BLUE,
 * surfaces as BadRequestException, while a request with no op at all gets a response whose status
 * code stays null.
 */
package test.ipe.recv;

import static org.junit.Assert.assertNull;

import java.util.List;

import org.eclipse.om2m.commons.exceptions.BadRequestException;
import org.eclipse.om2m.commons.resource.RequestPrimitive;
import org.junit.Test;

public class LoraRouterTest {

	@Test(expected = BadRequestException.class)
	public void unknownOpIsABadRequest() {
		RequestPrimitive request = new RequestPrimitive();
		request.getQueryStrings().put("op", List.of("SET_BLUE"));
		new LoraRouter().doExecute(request);
	}

	@Test
	public void requestWithoutOpHasNoStatus() {
		assertNull(new LoraRouter().doExecute(new RequestPrimitive()).getResponseStatusCode());
	}
}
