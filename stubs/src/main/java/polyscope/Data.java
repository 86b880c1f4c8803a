// Stand-in for PolyScope's DataModel: the values one installation node or program node keeps, in a map.
package polyscope;

import com.ur.urcap.api.domain.data.DataModel;

import java.util.HashMap;
import java.util.Map;

class Data implements DataModel {

	/**
	 * Kept only in memory here; PolyScope saves DataModel values with the installation or program.
	 */
	private final Map<String, Object> values = new HashMap<String, Object>();

	@Override
	public boolean get(String key, boolean defaultValue) { return values.get(key) instanceof Boolean ? (Boolean) values.get(key) : defaultValue; }
	@Override
	public int get(String key, int defaultValue) { return values.get(key) instanceof Integer ? (Integer) values.get(key) : defaultValue; }
	@Override
	public String get(String key, String defaultValue) { return values.get(key) instanceof String ? (String) values.get(key) : defaultValue; }
	@Override
	public void set(String key, boolean value) { values.put(key, value); }
	@Override
	public void set(String key, int value) { values.put(key, value); }
	@Override
	public void set(String key, String value) { values.put(key, value); }
}
