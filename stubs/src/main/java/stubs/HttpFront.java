// HTTP front of the stand-in CSE, on the JDK's own server, bound to 127.0.0.1: GET answers a
// resource, POST hands its query strings to the CSE as a request.
package stubs;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.eclipse.om2m.commons.constants.ResponseStatusCode;
import org.eclipse.om2m.commons.resource.ContentInstance;
import org.eclipse.om2m.commons.resource.RequestPrimitive;

import com.sun.net.httpserver.HttpServer;

public class HttpFront {

	public static HttpServer start(InMemoryCse cse, int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", exchange -> {
			String path = exchange.getRequestURI().getPath();
			int status = 200;
			String body;
			if ("POST".equals(exchange.getRequestMethod())) {
				RequestPrimitive request = new RequestPrimitive();
				request.setTo(path);
				String query = exchange.getRequestURI().getRawQuery();
				for (String pair : query == null ? new String[0] : query.split("&")) {
					String[] nameValue = pair.split("=", 2);
					request.getQueryStrings().computeIfAbsent(decode(nameValue[0]), name -> new ArrayList<>())
							.add(nameValue.length > 1 ? decode(nameValue[1]) : "");
				}
				Integer code = cse.doRequest(request).getResponseStatusCode();
				status = ResponseStatusCode.BAD_REQUEST.equals(code) ? 400 : ResponseStatusCode.NOT_FOUND.equals(code) ? 404 : 200;
				body = String.valueOf(code);
			} else {
				Object resource = cse.get(path);
				if (resource == null) {
					status = 404;
					body = "Not found";
				} else {
					body = resource instanceof ContentInstance ? ((ContentInstance) resource).getContent() : String.join("\n", cse.children(path));
				}
			}
			byte[] bytes = (body + "\n").getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(status, bytes.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(bytes);
			}
		});
		server.start();
		return server;
	}

	private static String decode(String text) {
		return URLDecoder.decode(text, StandardCharsets.UTF_8);
	}
}
