// Stand-in for PolyScope's OSGi framework: the BundleContext it hands to a URCap's Activator keeps the registered services.
package polyscope;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarFile;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

public class Services implements InvocationHandler {

	private final Map<String, List<Object>> registered = new LinkedHashMap<String, List<Object>>();
	public final BundleContext context = (BundleContext) Proxy.newProxyInstance(
			BundleContext.class.getClassLoader(), new Class<?>[] { BundleContext.class }, this);

	/** Starts the plug-in as PolyScope does: its Bundle-Activator (a jar's manifest entry or a class name) gets start(context). */
	public static Services start(String pluginJarOrActivator) throws Exception {
		String activator = pluginJarOrActivator;
		if (activator.endsWith(".jar")) {
			try (JarFile jar = new JarFile(activator)) {
				activator = jar.getManifest().getMainAttributes().getValue("Bundle-Activator");
			}
		}
		Services services = new Services();
		((BundleActivator) Class.forName(activator).getDeclaredConstructor().newInstance()).start(services.context);
		return services;
	}

	@Override
	public Object invoke(Object proxy, Method method, Object[] args) {
		if (method.getName().equals("registerService")) {
			String name = args[0] instanceof Class ? ((Class<?>) args[0]).getName() : (String) args[0];
			if (!registered.containsKey(name))
				registered.put(name, new ArrayList<Object>());
			registered.get(name).add(args[1]);
			// Returns null, where OSGi gives a ServiceRegistration; every other BundleContext
			// method throws here instead of working as in OSGi.
			return null;
		}
		throw new UnsupportedOperationException("The PolyScope stand-in has no " + method.getName());
	}

	@SuppressWarnings("unchecked")
	public <T> List<T> get(Class<T> type) {
		List<Object> list = registered.get(type.getName());
		return list == null ? new ArrayList<T>() : (List<T>) list;
	}
}
