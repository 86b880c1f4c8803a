package com.weltania.common;

import com.weltania.common.scriptmodules.BaseScriptModule;
import com.weltania.common.scriptmodules.CommonScriptModule;
import com.ur.urcap.api.domain.SystemAPI;
import com.ur.urcap.api.domain.script.ScriptWriter;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.Inet4Address;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.jar.Attributes;
import java.util.jar.Manifest;

/**
 * General utilities
 */
public final class Util<T> {
	private static Log log = new Log("OPC");

	/**
	 * Write the library of common methods/functions to the script file
	 */
	public static boolean writeLibrary(ScriptWriter writer, Script libraryScript, boolean skipPsetCheck) {
		// Create specific log instance in this scope
		Log log = new Log("Common");

		// You can include script functions in script modules. This requires less text
		// editing of .script script file
		BaseScriptModule bsm = null;
		CommonScriptModule csm = null;
		try {
			bsm = new BaseScriptModule();
			csm = new CommonScriptModule();
		} catch (IOException e) {
			log.error(e.getMessage());
			// Without the modules neither branch can write a bootable script, so this fails hard
			// instead of returning false.
			throw new RuntimeException("Could not read script modules.");
		}

		log.info("Passing library to script file");
		// The version headers come before the license check, so the script file carries them in
		// both branches.
		writer.appendLine("# " + getCommonVersion());
		writer.appendLine("# " + getCurrentPackageVersion());

		// The return value tells the caller whether the real library was written (true) or only
		// empty stubs (false).
		if (OpenProtocol.licenseOK() == 1) {
			log.good("License OK!");

			// All functions
			libraryScript.writeModule(writer);

			csm.ac_glb_setIp(writer, Script.asStr(Util.ipGetIp(OpenProtocol.getToolIp())));
			if (Util.ipHasPort(OpenProtocol.getToolIp())) {
				csm.ac_glb_setPort(writer, Util.ipGetPort(OpenProtocol.getToolIp()));
			} else {
				csm.ac_glb_setPort(writer, OpenProtocol.DEFAULT_TOOL_PORT);
			}

			// By default check if pset selected
			if (!skipPsetCheck) {
				csm.ac_haltOnNoSelectedPset(writer);
			}

			return true;
		} else {
			log.error("Unvalid controller license! Scripts not written!");

			// The base module and empty definitions of every module function keep all calls in the
			// script resolvable, so it can boot without the licensed library.
			bsm.writeModule(writer);

			// We still need to write all the function definitions to support all the
			// calls in the script file.
			// They are going to be empty method implementations
			// and the purpose is just that the script file can still boot.
			libraryScript.writeEmptyFunctionDefinitions(writer, bsm.getModuleFunctions());

			return false;
		}
	}

	public static String getCurrentPackageVersion() {
		try {
			// Both values come from the manifest of the jar that holds this package. If only the
			// title is present, the version prints as "null".
			String implTitle = Util.class.getPackage().getImplementationTitle();
			String implVersion = Util.class.getPackage().getImplementationVersion();

			if(implTitle == null)
				return "_Unknown_Package_";

			return implTitle + " v" + implVersion;
		} catch (Exception e) {
			return "_Unknown_Package_";
		}
	}

	/**
	 * Get version number from embedded string in the package.
	 *
	 * @return artifact and version, e.g. "<artifact> v<version>"
	 */
	public static String getCommonVersion() {
		try {
			String g = "?";  // git-hash
			String a = "?";  // artifact-key
			String v = "?";  // version

			String raw = getCommonVersionRaw();

			if(raw != null) {
				// Each segment is matched by its first letter only and only the text between the
				// first and second "=" is kept. For "Embedded-Artifacts: g=ab12;a=core;v=1.2.0"
				// the result is "core v1.2.0". The first segment starts with "Embedded", so its g
				// value is not picked up. Later matching segments overwrite earlier ones.
				String[] semi = raw.split(";");

				for(String s : semi) {
					if(s.startsWith("g") && s.contains("=")) {
						g = s.split("=")[1];
						g = g.replaceAll("\"", "");
					}

					if(s.startsWith("a") && s.contains("=")) {
						a = s.split("=")[1];
						a = a.replaceAll("\"", "");
					}

					if(s.startsWith("v") && s.contains("=")) {
						v = s.split("=")[1];
						v = v.replaceAll("\"", "");
					}
				}
			}

			return a + " v" + v;

		} catch (Exception e) {
			return "Could not get the common version";
		}
	}

	/*
	* The version number from the embedded artifacts string.
	* */
	public static String getCoreVersionNumber() {
		try {
			String v = "???";  // version

			String raw = getCommonVersionRaw();

			if(raw != null) {
				String[] semi = raw.split(";");

				for(String s : semi) {
					if(s.startsWith("v") && s.contains("=")) {
						v = s.split("=")[1];
						v = v.replaceAll("\"", "");
					}
				}
			}

			return "v" + v;

		} catch (Exception e) {
			return "Could not get the core version";
		}
	}

	public static String getPolyScopeVersion(SystemAPI sys) {
		int maj = sys.getSoftwareVersion().getMajorVersion();
		int min = sys.getSoftwareVersion().getMinorVersion();
		int bugFix = sys.getSoftwareVersion().getBugfixVersion();
		int build = sys.getSoftwareVersion().getBuildNumber();

		return String.format("PolyScope v%d.%d.%d.%d", maj, min, bugFix, build);
	}


	/**
	 * Get the raw version string.
	 * e.g. "Embedded-Artifacts: g=<git-hash>;a=<artifact-key>;v=<version>"
	 *
	 * @return raw string of embedded artifacts
	 */
	public static String getCommonVersionRaw() {
		StringBuilder sb = new StringBuilder();

		String key = "Embedded-Artifacts";
		sb.append(key);
		sb.append(": ");
		
		try {  
			// Values from every manifest on the class path that has the key are appended in
			// class-path order. Manifests without the key add nothing.
			Enumeration<URL> resources = Util.class.getClassLoader().getResources("META-INF/MANIFEST.MF");
			
			if(resources == null)
				sb.append("Not manifest file!"); 
			
			while (resources.hasMoreElements()) {
				try (InputStream manifestStream = resources.nextElement().openStream()) {
					Manifest manifest = new Manifest(manifestStream);

					if(manifest != null) {
						Attributes attr = manifest.getMainAttributes();
						String s = attr.getValue(key);
						if(s != null)
							sb.append(s);
					}
				} catch (IOException E) {
					sb.append("Could not read manifest");
				}           
			}
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return sb.toString();
	}

	/**
	 * Construct an object via reflection. Given a canonical class name, i.e. com.weltania.common.Util,
	 * it will try to construct the object given that it has a no arg constructor.
	 * 
	 * @param className
	 * @return
	 */
	public static Object createObjectFromClassName(String className) {
		try {
			Class<?> clazz = Class.forName(className);
			// Only a public no-argument constructor is found. Any failure is logged and gives
			// null.
			Constructor<?> ctor = clazz.getConstructor();
			return ctor.newInstance();
		} catch (Exception e) {
			log.fatal("Exception: " + e.toString());
		}
		return null;
	}

	/**
	 * Construct an class from string.
	 * 
	 * @param className
	 * @return
	 */
	public static Class<?> getClassFromName(String className) {
		try {
			return Class.forName(className);
		} catch (Exception e) {
			log.fatal("Exception: " + e.toString());
		}
		return null;
	}

	/**
	 * Get a class' methods.
	 * 
	 * @param c
	 * @return
	 */
	public static Method[] getAllClassMethods(Class<?> c) {
		// Includes private methods but excludes inherited ones. The order of the array is not
		// specified.
		return c.getDeclaredMethods();
	}

	/**
	 * Get a class' methods which begins with a certain string.
	 * 
	 * @param c
	 * @param prefix
	 * @return
	 */
	public static Method[] getAllClassMethods(Class<?> c, String prefix) {
		Method[] all = getAllClassMethods(c);
		ArrayList<Method> list = new ArrayList<Method>(all.length);
		for (Method m : all) {
			if (m.getName().startsWith(prefix)) {
				list.add(m);
			}
		}
		Method[] filtered = new Method[list.size()];
		filtered = list.toArray(filtered);
		return filtered;
	}

	/**
	 * Get a class' methods without arguments.
	 * 
	 * @param c
	 * @return
	 */
	public static Method[] getAllClassMethodsNoArgs(Class<?> c) {
		Method[] all = getAllClassMethods(c);
		ArrayList<Method> list = new ArrayList<Method>(all.length);
		for (Method m : all) {
			if (m.getParameterCount() == 0) {
				list.add(m);
			}
		}
		Method[] filtered = new Method[list.size()];
		filtered = list.toArray(filtered);
		return filtered;
	}

	/**
	 * Get names of class methods.
	 * 
	 * @param c
	 * @return
	 */
	public static String[] getAllClassMethodNames(Class<?> c) {
		Method[] m = getAllClassMethods(c);
		String[] s = new String[m.length];
		for (int i = 0; i < m.length; i++) {
			s[i] = m[i].getName();
		}
		return s;
	}

	/**
	 * Get names of class methods beginning with prefix.
	 * 
	 * @param c
	 * @param prefix
	 * @return
	 */
	public static String[] getAllClassMethodNames(Class<?> c, String prefix) {
		Method[] filtered = getAllClassMethods(c, prefix);
		String[] str = new String[filtered.length];
		for (int i = 0; i < filtered.length; i++) {
			str[i] = filtered[i].getName();	
		}

		return str;
	}

	/**
	 * Get names of class methods.
	 * 
	 * @param className
	 * @return
	 */
	public static String[] getAllClassMethodNames(String className) {
		Class<?> c = getClassFromName(className);

		if (c == null)
			return new String[] { "<ClassNotFound>" };

		return getAllClassMethodNames(c);
	}

	/**
	 * Get names of class methods without arguments.
	 * 
	 * @param className
	 * @return
	 */
	public static String[] getAllClassMethodNamesNoArgs(String className) {
		Class<?> c = getClassFromName(className);
		if (c == null)
			return new String[] { "<ClassNotFound>" };

		Method[] noArgMethods = getAllClassMethodsNoArgs(c);
		String[] strArr = new String[noArgMethods.length];
		int i = 0;
		for (Method m : noArgMethods) {
			strArr[i++] = m.getName();
		}
		return strArr;
	}

	/**
	 * Get all methods for a class.
	 * 
	 * @param className
	 * @return
	 */
	public static Method[] getAllClassMethod(String className) {
		Class<?> c = getClassFromName(className);
		if (c == null) {
			return null;
		}
		return getAllClassMethods(c);
	}

	/**
	 * Call a method without arguments for a given object via reflection.
	 * 
	 * @param methodName
	 * @param obj
	 * @return
	 */
	public static Object callNoArgMethodInClass(String methodName, Object obj) {
		Method method;
		try {
			// Only methods declared on the object's own class are found, not inherited ones.
			// Errors come back as their message string instead of an exception, and a null result
			// as "void".
			method = obj.getClass().getDeclaredMethod(methodName);
			method.setAccessible(true);
		} catch (SecurityException e) {
			return e.getMessage();
		} catch (NoSuchMethodException e) {
			return e.getMessage();
		}
		Object res;
		try {
			res = method.invoke(obj);
			if (res != null) {
				return res;
			} else {
				return "void";
			}
		} catch (IllegalArgumentException e) {
			return e.getMessage();
		} catch (IllegalAccessException e) {
			return e.getMessage();
		} catch (InvocationTargetException e) {
			return e.getMessage();
		}
	}

	/**
	 * Check whether a list contains duplicate entries.
	 * 
	 * @param list
	 * @return
	 */
	public static boolean hasDuplicates(List<String> list) {
		// The comparison is case-sensitive and exact. A null list throws.
		Set<String> set = new HashSet<String>(list);
		if (set.size() < list.size()) {
			return true;
		}
		return false;
	}

	/**
	 * Copy all bytes from one stream to another.
	 * 
	 * @param in
	 * @param out
	 * @throws IOException
	 */
	public static void copyStream(InputStream in, OutputStream out) throws IOException {
		// Neither stream is closed here, so the caller owns both.
		byte[] buffer = new byte[1024];
		int read;
		while ((read = in.read(buffer)) != -1) {
			out.write(buffer, 0, read);
		}
	}

	/**
	 * Create a file from a stream.
	 * 
	 * @param toFile
	 * @param from
	 * @param makeExec
	 * @return
	 */
	public static File createFile(File toFile, URL from, boolean makeExec) {
		try (InputStream fromStream = from.openStream(); OutputStream outStream = new FileOutputStream(toFile)) {
			copyStream(fromStream, outStream);
			// The file is closed before setting the executable flag so all bytes are flushed. The
			// second close from try-with-resources has no effect. On any failure null is returned
			// and a partly written file may remain.
			outStream.close();
			toFile.setExecutable(makeExec);
			return toFile;
			
		} catch (Exception e) {
			Log.lvl.fatal.lf("Error: " + e.getMessage());
			e.printStackTrace();  // in case the basic logging doesn't work
		}
		return null;
	}

	/**
	 * Check if a certain file exists.
	 * 
	 * @param f
	 * @return
	 */
	public static boolean fileExists(File f) {
		return (f.exists() && f.isFile());
	}

	/**
	 * Read stream to string
	 * 
	 * @param inputStream
	 * @return
	 */
	public static String streamToString(InputStream inputStream) {
		try {
			// Returns "" on a read error, discarding anything already read. The stream is not
			// closed.
			ByteArrayOutputStream result = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];
			int length;
			while ((length = inputStream.read(buffer)) != -1) {
			    result.write(buffer, 0, length);
			}
			return result.toString("UTF-8");
		} catch (IOException e) {
			Log.lvl.fatal.lf("Error: " + e.getMessage());
		}
		return "";
	}

	/**
	 * Read resource line by line skipping empty lines.
	 * 
	 * @param path
	 * @return
	 * @throws IOException
	 */
	public static ArrayList<String> getLines(String path) throws IOException {
		BufferedReader reader = resolvePathContext(path);
		
		if(reader == null) {
			log.fatal("Could not resolve the path!");
			return new ArrayList<String>();
		}

		String line = null;
		ArrayList<String> lines = new ArrayList<String>();

		try {
			while ((line = reader.readLine()) != null) {
				// Only truly empty lines are dropped; whitespace-only lines are kept. On a read
				// error the lines read so far are returned.
				if (!"".equals(line)) {
					lines.add(line);
				}
			}
		} catch (Exception e) {
			log.fatal("Could not read lines: " + e.getMessage());
		} finally {
			reader.close();
		}
		return lines;
	}
	
	/**
	 * Read file line by line ignoring lines that start with a
	 * specific string
	 * @param path
	 * @param skipLinesStartingWith
	 * @return
	 * @throws IOException
	 */
	public static ArrayList<String> getLines(String path, String skipLinesStartingWith) throws IOException {

		BufferedReader reader = resolvePathContext(path);
		
		if(reader == null) {
			log.fatal("Could not resolve the path!");
			return new ArrayList<String>();
		}

		String line = null;
		ArrayList<String> lines = new ArrayList<String>();
		
		int skippedLines = 0;
		try {
			while ((line = reader.readLine()) != null) {
				// The prefix is compared against the trimmed line, so indented comment lines are
				// skipped too. An empty prefix skips every line.
				if(line.trim().startsWith(skipLinesStartingWith)) {
					skippedLines += 1;
					continue;
				}
				
				if (!"".equals(line)) {
					lines.add(line);
				}
			}
		} catch (Exception e) {
			log.fatal("Could not read lines: " + e.getMessage());
		} finally {
			reader.close();
		}
		log.debug("Skipped " + skippedLines + " lines in file " + path);
		return lines;
	}


	/**
	 * InputStream to text
	 * 
	 * @param inputStream InputStream
	 * @return InputStream as a String
	 */ 
	public static String inputStreamToString(InputStream inputStream) {
		ByteArrayOutputStream result = new ByteArrayOutputStream();
		byte[] buffer = new byte[1024];
		int length;
		try {
			// On a read error the bytes read so far are still decoded and returned.
			while ((length = inputStream.read(buffer)) != -1) {
			    result.write(buffer, 0, length);
			}
		} catch (IOException e) {
			log.fatal("Could not read stream: " + e.getMessage());
		}
		try {
			return result.toString("UTF-8");
		} catch (UnsupportedEncodingException e) {
			log.fatal("Could not convert stream to UTF-8: " + e.getMessage());
			return "";
		}
	}

	/**
	 * Run shell command and retrieve STDOUT followed by STDERR.
	 * 
	 * @param cmd Command as a string
	 * @return StdOut
	 */
	public static String sh(String cmd) {
		try {
			// exec(String) splits the command on whitespace and runs it without a shell, so
			// quotes, pipes and redirections are not interpreted. STDOUT and STDERR are joined
			// with no separator.
			Process p = Runtime.getRuntime().exec(cmd);
			// Read STDERR beside STDOUT, so that a full STDERR pipe cannot block the command
			CompletableFuture<String> stderr = CompletableFuture.supplyAsync(() -> inputStreamToString(p.getErrorStream()).trim());
			String stdout = inputStreamToString(p.getInputStream()).trim();
			return stdout + stderr.get();
		} catch (Exception e) {
			log.fatal("Exception: " + e.getMessage());
			return "could not run: " + cmd;
		}
	}

	/**
	 * Poll if a process is still alive.
	 *
	 * @param p			Process
	 * @return			True if the process is still running
	 */
	public static boolean isAlive(Process p) {
		try {
			// exitValue() throws IllegalThreadStateException while the process is still running,
			// and only then is true returned.
			p.exitValue();
			return false;
		} catch (IllegalThreadStateException e) {
			return true;
		}
	}

	/**
	 * Get a BufferedReader from resource path  
	 * (running in PolyScope and running in Test mode are different contexts)
	 * 
	 * @param strPath
	 * @return
	 */
	private static BufferedReader resolvePathContext(String strPath) {
		// If this fails we are in a test-context...
		Path path = Paths.get(strPath);
		try {
			// The class path is tried first. A missing resource gives a null URL and ends up in
			// the catch. The fallback reads src/main/resources relative to the working directory,
			// and null is returned when neither exists.
			URL url = Util.class.getClassLoader().getResource(path.toString());
			return new BufferedReader(new InputStreamReader(url.openStream()));
		} catch (Exception e) {
			log.warn("Is this a test-context? " + e.getMessage());
			try {
				String folder = "src/main/resources/";
				Path test = Paths.get(folder, strPath);
				return new BufferedReader(new InputStreamReader(
						new FileInputStream(test.toAbsolutePath().toString())));
			} catch (FileNotFoundException e1) {
				log.fatal("File " + strPath + " not found: " + e1.getMessage());
				return null;
			}
		}

	}

	/**
	 * Get all non-empty lines from a file on the file system
	 * 
	 * @param path			Path of the file
	 * @return				List of lines
	 * @throws IOException
	 */
	public static ArrayList<String> getLines(Path path) throws IOException {
		BufferedReader reader = new BufferedReader(new InputStreamReader(
				new FileInputStream(path.toAbsolutePath().toString())));

		String line = null;
		ArrayList<String> lines = new ArrayList<String>();
		
		try {
			while ((line = reader.readLine()) != null) {
				if (!"".equals(line)) {
					lines.add(line);
				}
			}
		} catch (Exception e) {
			log.fatal("Could not read lines: " + e.getMessage());
			if(e.getMessage() == null) {
				e.printStackTrace();
			}
		} finally {
			reader.close();
		}
		return lines;
	}
	
	/**
	 * Get all lines from a file from a url, for instance
	 * A file within a jar
	 * @param url
	 * @return
	 * @throws IOException
	 */
	public static ArrayList<String> getLines(URL url) throws IOException {
		BufferedReader reader = new BufferedReader(new InputStreamReader(url.openStream()));

		String line = null;
		ArrayList<String> lines = new ArrayList<String>();
		
		try {
			while ((line = reader.readLine()) != null) {
				// Unlike the other getLines variants, lines are trimmed before storing, so
				// whitespace-only lines are dropped as well.
				String l = line.trim();
				if (!"".equals(l)) {
					lines.add(l);
				}
			}
		} catch (Exception e) {
			log.fatal("Could not read lines: " + e.getMessage());
			if(e.getMessage() == null) {
				e.printStackTrace();
			}
		} finally {
			reader.close();
		}
		return lines;
	}

	/**
	 * Non-exhaustive check for valid IPs
	 * @param ipv4
	 * @return
	 */
	public static boolean ipv4valid(String ipv4) {
		// validate ranges in RegEx
		String octet = "(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)";
		String validPattern4 = "^" + octet + "[.]" + octet + "[.]" + octet + "[.]\\d{1,3}($|:([123456789]\\d{0,4}))";
		return ipv4 != null && ipv4.matches(validPattern4);
	}

	/**
	 * Does the string have a port, i.e. has 1.2.3.4:1234, then true
	 * @param ip
	 * @return
	 */
	public static boolean ipHasPort(String ip) {
		if (ip == null) {
			return false;
		} else if (ip.indexOf(":") < 0) {
			return false;
		} else {
			return ipTryParsePort(ip) != null;
		}
	}

	/**
	 * Get the port
	 * @param ip
	 * @return
	 */
	public static String ipGetPort(String ip) {
		return Util.ipTryParsePort(ip);
	}

	/**
	 * Get the port as an integer.
	 * @param ip
	 * @return
	 */
	public static int ipGetPortAsInt(String ip) {
		String port = Util.ipTryParsePort(ip);
		// -1 marks a missing or invalid port, since valid ports start at 1.
		if (port == null) {
			return -1;
		} else {
			return Integer.parseInt(port);
		}
	}

	/**
	 * The first part of an ip that might include a port:
	 * 1.2.3.4:1234 -> 1.2.3.4
	 * 
	 * @param ip
	 * @return
	 */
	public static String ipGetIp(String ip) {
		return Util.ipTryParseIp(ip);
	}

	
	/**
	 * Parse port of an ip
	 * 
	 * @param ip
	 * @return
	 */
	private static String ipTryParsePort(String ip) {
		// May or may not contain port. If it does, it should be validated
		try {
			String[] split = ip.split(":");
			if (split != null && split.length > 0) {
				int port = Integer.parseInt(split[1]);
				if (port < 1 || port > 65535) {
					log.debug("Port out of range 1 - 65535: " + port);
					return null;
				} else {
					return Integer.toString(port);
				}
			} else {
				return null;
			}
		} catch (Exception e) {
			log.debug(e.getMessage() + ": Could not parse port of " + ip);
			return null;
		}
	}




	/**
	 * Parse ip and remove possible port
	 * 
	 * @param ip
	 * @return
	 */
	private static String ipTryParseIp(String ip) {
		try {
			if (ip == null) {
				return null;
			}
			if (ip.indexOf(":") < 0) {
				return ip;
			} else {
				// Returns the text before the first colon, trimmed, so ":80" gives "". Input
				// without a colon is returned untrimmed, and null gives null.
				String[] split = ip.split(":");
				if (split != null && split[0] != null) {
					return split[0].trim();
				} else {
					return ip;
				}
			}
		} catch (Exception e) {
			log.debug("Could not parse ip " + ip);
			return ip;
		}
	}

	/**
	 * Is valid IP 
	 * @param ip
	 * @return
	 */
	public static boolean isValidIp(String ip) {
		try {
			// getByName also resolves host names, so any name that resolves returns true, not only
			// dotted IPv4 literals.
			Inet4Address.getByName(ip);
			return true;
		} catch (UnknownHostException e) {
			log.debug(e.getMessage() + ": IP: "	+ ip);
		} catch (Exception e) {
			log.debug("Unknown exception: " + e.getMessage());
		}
		return false;
	}

	private static boolean ipValidPort(String ip) {
		return tryParsePortOfIpString(ip) != null;
	}

	/**
	 * ip should look like 0.0.0.0:9999 or <site>:1234
	 * 
	 * @param candidate
	 * @return port as a string or null
	 */
	public static String tryParsePortOfIpString(String candidate) {
		try {
			URI uri = new URI("http://" + candidate);
			int port = uri.getPort();
			if (uri.getHost() == null || uri.getPort() == -1) {
				throw new URISyntaxException(uri.toString(), "URI missing host and/or port");
			}
			if (port <= 0 || port >= 65536) {
				log.debug("Port out of range 1 - 65535: " + port);
			} else {
				return Integer.toString(port);
			}
		} catch (URISyntaxException e) {
			log.debug("Could not parse port of " + candidate);
			log.debug(e.getMessage());
		}
		return null;
	}

	public static double round(double value, int places) {
		if (places < 0)	throw new IllegalArgumentException();
		
		// valueOf goes through Double.toString, so round(2.675, 2) gives 2.68 rather than the 2.67
		// the binary value would give.
		BigDecimal bd = BigDecimal.valueOf(value);
		bd = bd.setScale(places, RoundingMode.HALF_UP);
		return bd.doubleValue();
	}
	
	public static String getUsedMemoryMb() {
		long usedMem = Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory();
		// Megabytes here are 1,000,000 bytes, so 52,428,800 bytes shows as "52.4 Mb used memory".
		return round(usedMem / 1000000.0, 1) + " Mb used memory";
	}
	
	public static String getUsedMemoryPercent() {
		double usedMem = (double)Runtime.getRuntime().totalMemory() - (double)Runtime.getRuntime().freeMemory();
		double p = usedMem / (double)Runtime.getRuntime().totalMemory();
		return round(p * 100.0, 1) + "%";
	}
	
	public static String getTotalMemory() {
		return round(Runtime.getRuntime().totalMemory() / 1000000.0, 1) + " Mb total";
	}
	
	public static String getFreeMemory() {
		return round(Runtime.getRuntime().freeMemory() / 1000000.0, 1) + " Mb free";
	}
	
	public static String getMaxMemory() {
		return round(Runtime.getRuntime().maxMemory() / 1000000.0, 1) + " Mb maximum";
	}

	public static String getCallerClassName() {
		System.out.println(Arrays.toString(Thread.currentThread().getStackTrace()));

		StackTraceElement[] stElements = Thread.currentThread().getStackTrace();
		// Skips frames of Util and of classes whose names start with java.lang.Thread, including
		// the getStackTrace frame. Returns null when no other class is on the stack.
		for (int i=1; i<stElements.length; i++) {
			StackTraceElement ste = stElements[i];
			System.out.println(ste.getClassName());
			if (!ste.getClassName().equals(Util.class.getName()) && ste.getClassName().indexOf("java.lang.Thread")!=0) {
				return ste.getClassName();
			}
		}
		return null;
	}

	public static String charRepeat(String string, int n){
		// Builds n NUL characters and replaces each with the string: ("ab", 3) gives "ababab" and
		// n = 0 gives "". A negative n throws NegativeArraySizeException.
		return new String(new char[n]).replace("\0", string);
	}

	public static String workingDir() {
		return System.getProperty("user.dir");
	}
	
}
