// Stand-in for PolyScope's installation and robot: system info, feature points and TCPs (from installation.properties), the user function menu.
package polyscope;

import com.ur.urcap.api.domain.InstallationAPI;
import com.ur.urcap.api.domain.SystemAPI;
import com.ur.urcap.api.domain.feature.FeatureModel;
import com.ur.urcap.api.domain.feature.FeaturePoint;
import com.ur.urcap.api.domain.function.Function;
import com.ur.urcap.api.domain.function.FunctionException;
import com.ur.urcap.api.domain.function.FunctionModel;
import com.ur.urcap.api.domain.system.RobotModel;
import com.ur.urcap.api.domain.system.RobotSimulation;
import com.ur.urcap.api.domain.system.SoftwareVersion;
import com.ur.urcap.api.domain.tcp.TCP;
import com.ur.urcap.api.domain.tcp.TCPModel;
import com.ur.urcap.api.domain.value.Pose;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

class Installation implements SystemAPI, SoftwareVersion, RobotSimulation, RobotModel, InstallationAPI, TCPModel, FeatureModel, FunctionModel {

	private final List<Item> featurePoints = new ArrayList<Item>();
	private final List<TCP> tcps = new ArrayList<TCP>();
	private final Map<String, Function> functions = new LinkedHashMap<String, Function>();
	private final Properties properties = new Properties();

	/** A named item of the installation: a feature point, a TCP with its offset, or a function of the menu. */
	private static class Item implements FeaturePoint, TCP, Function {
		private final String name;
		private final Pose offset;

		Item(String name, Pose offset) {
			this.name = name;
			this.offset = offset;
		}

		@Override
		public String getName() { return name; }
		@Override
		public String getDisplayName() { return name; }
		@Override
		public Pose getOffset() { return offset; }
		@Override
		public String toString() { return name; }
	}

	Installation() {
		try (InputStream in = Installation.class.getResourceAsStream("installation.properties")) {
			properties.load(in);
		} catch (IOException e) {
			throw new IllegalStateException("No polyscope/installation.properties", e);
		}
		for (String name : properties.getProperty("featurepoints").split(","))
			featurePoints.add(new Item(name.trim(), null));
		for (String name : properties.getProperty("tcps").split(","))
			tcps.add(new Item(name.trim(), pose(properties.getProperty("tcp." + name.trim()))));
	}

	/** The DataModel of an installation node, with the values the saved installation holds (data.KEY=value). */
	Data data() {
		Data data = new Data();
		for (String key : properties.stringPropertyNames())
			if (key.startsWith("data."))
				data.set(key.substring("data.".length()), properties.getProperty(key));
		return data;
	}

	/** The pose of a URScript literal p[x, y, z, rx, ry, rz]; its toString gives the literal back. */
	static Pose pose(String literal) {
		final String[] values = literal.trim().replaceAll("^p\\[|\\]$", "").split(",");
		if (!literal.trim().startsWith("p[") || values.length != 6)
			throw new IllegalArgumentException("Not a pose p[x, y, z, rx, ry, rz]: " + literal);
		for (int i = 0; i < 6; i++)
			values[i] = new BigDecimal(values[i].trim()).stripTrailingZeros().toPlainString();
		return new Pose() {
			@Override
			public String toString() { return "p[" + String.join(", ", values) + "]"; }
		};
	}

	@Override
	public <T> Collection<T> getGeomFeatures(Class<T> featureType) {
		List<T> features = new ArrayList<T>();
		// Only feature points are returned here; PolyScope also returns its other kinds of
		// feature, such as planes, when they match the requested type.
		if (featureType.isAssignableFrom(FeaturePoint.class))
			for (Item point : featurePoints)
				features.add(featureType.cast(point));
		return features;
	}

	/** Adds a function to the user function menu; as PolyScope, refuses a name already there. */
	@Override
	public Function addFunction(String name, String... argumentNames) throws FunctionException {
		if (functions.containsKey(name))
			throw new FunctionException("The function " + name + " is already in the function menu");
		functions.put(name, new Item(name + "(" + String.join(", ", argumentNames) + ")", null));
		return functions.get(name);
	}

	@Override
	public Function getFunction(String name) { return functions.get(name); }
	@Override
	public Collection<TCP> getTCPs() { return new ArrayList<TCP>(tcps); }
	@Override
	public TCPModel getTCPModel() { return this; }
	@Override
	public FunctionModel getFunctionModel() { return this; }
	@Override
	public SoftwareVersion getSoftwareVersion() { return this; }
	/**
	 * Fixed at 5.11.0, build 0, whereas PolyScope reports the software it runs; this makes
	 * createView pick the version 5 style.
	 */
	@Override
	public int getMajorVersion() { return 5; }
	@Override
	public int getMinorVersion() { return 11; }
	@Override
	public int getBugfixVersion() { return 0; }
	@Override
	public int getBuildNumber() { return 0; }
	@Override
	public RobotSimulation getRobotSimulation() { return this; }
	/**
	 * Always false here, while PolyScope on a real robot gives true.
	 */
	@Override
	public boolean isRealRobot() { return false; }
	@Override
	public RobotModel getRobotModel() { return this; }
	/**
	 * Fixed to an e-Series UR5 here, instead of the model of the connected robot.
	 */
	@Override
	public String getRobotSeries() { return "E_SERIES"; }
	@Override
	public String getRobotType() { return "UR5"; }
}
