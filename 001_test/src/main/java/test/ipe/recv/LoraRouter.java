/*
 * Handles requests sent to the gateway's point of access by mapping the op query parameter to a
 * Controller call. The id parameter is optional and only passed through, and a request without op
 * gets back the response without this method setting any status code.
 */
package test.ipe.recv;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.eclipse.om2m.commons.constants.ResponseStatusCode;
import org.eclipse.om2m.commons.exceptions.BadRequestException;
import org.eclipse.om2m.commons.resource.RequestPrimitive;
import org.eclipse.om2m.commons.resource.ResponsePrimitive;
import org.eclipse.om2m.interworking.service.InterworkingService;

import test.ipe.Constants;

public class LoraRouter implements InterworkingService{

    private static Log LOGGER = LogFactory.getLog(LoraRouter.class);
    

	/**
	 * Called through the InterworkingService that the sender Activator registers with this router.
	 */
	public ResponsePrimitive doExecute(RequestPrimitive request) {
		
        ResponsePrimitive response = new ResponsePrimitive(request);
        // Only the first value of each query parameter is used.
        if(request.getQueryStrings().containsKey("op")){
            String operation = request.getQueryStrings().get("op").get(0);
            Operations op = Operations.getOperationFromString(operation);
            String deviceid = null;
            if(request.getQueryStrings().containsKey("id")){
                deviceid = request.getQueryStrings().get("id").get(0);
            }

            LOGGER.info("Received request in Loragw IPE: op=" + operation + " ; deviceid=" + deviceid);

            switch (op) {
                case SET_ON:
                        Controller.setON(deviceid, true);
                        response.setResponseStatusCode(ResponseStatusCode.OK);
                    break;
                case SET_OFF:
                        Controller.setOFF(deviceid, false);
                        response.setResponseStatusCode(ResponseStatusCode.OK);
                    break;
                case SET_RESET:
                	// setRESET sleeps until the listener flag clears, so this response is held
                	// back until then.
                	Controller.setRESET(deviceid, true);
                    response.setResponseStatusCode(ResponseStatusCode.OK);
                    break;
                default:
                        // Any other operation fails the request as a bad request instead of
                        // returning a response.
                        throw new BadRequestException();
            }
        }
        return response;
	}

	/**
     * Gets the APOC path of the device implemented by the IPE.
     */
	public String getAPOCPath() {
		return Constants.POA_LORAGW ;
	}

}
