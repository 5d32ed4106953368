// Launcher of the stand-in host: starts Apache Felix with the stand-in CSE registered as the
// CseService, the bundle of 001_test, the Gogo console and the CSE's HTTP front.
package stubs;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.felix.framework.Felix;
import org.eclipse.om2m.core.service.CseService;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.Constants;

import com.sun.net.httpserver.HttpServer;

public class Launcher {

	/** The packages of this class path that the bundle imports. */
	static final String EXPORTS = "org.eclipse.om2m.commons.constants,org.eclipse.om2m.commons.exceptions,"
			+ "org.eclipse.om2m.commons.resource,org.eclipse.om2m.commons.obix,org.eclipse.om2m.commons.obix.io,"
			+ "org.eclipse.om2m.core.service,org.eclipse.om2m.interworking.service,org.apache.commons.logging;version=1.2.0";

	public static void main(String[] args) throws Exception {
		File target = new File(Launcher.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getParentFile();
		Map<String, String> config = new HashMap<>();
		config.put(Constants.FRAMEWORK_STORAGE, new File(target, "felix-cache").getPath());
		config.put(Constants.FRAMEWORK_STORAGE_CLEAN, Constants.FRAMEWORK_STORAGE_CLEAN_ONFIRSTINIT);
		config.put(Constants.FRAMEWORK_SYSTEMPACKAGES_EXTRA, EXPORTS);
		Felix felix = new Felix(config);
		felix.start();
		BundleContext context = felix.getBundleContext();
		InMemoryCse cse = new InMemoryCse(context);
		context.registerService(CseService.class, cse, null);
		List<File> jars = new ArrayList<>(List.of(new File(target, "../../001_test/target").listFiles((dir, name) -> name.endsWith(".jar"))));
		jars.addAll(List.of(new File(target, "bundles").listFiles()));
		List<Bundle> bundles = new ArrayList<>();
		for (File jar : jars) {
			bundles.add(context.installBundle(jar.toURI().toString()));
		}
		for (Bundle bundle : bundles) {
			bundle.start();
		}
		HttpServer http = HttpFront.start(cse, Integer.getInteger("om2m.port", 8080));
		felix.waitForStop(0);
		http.stop(0);
	}
}
