/*
 * A map-backed object that JSONTokener fills by writing straight into the package-visible map. The
 * String constructor parses the text and copies the entries of the parsed object into this one.
 */
package dm7.jdbc.stat.support.json;

import java.util.HashMap;
import java.util.Map;

/**
 * A parsed JSON object. get returns null for a missing key.
 */
public class JSONObject {
	final Map<String, Object> map = new HashMap<String, Object>();

	public JSONObject() {
	}

	public JSONObject(String source) {
		// A top-level array or scalar throws ClassCastException; text after the closing brace is
		// not examined.
		JSONObject o = (JSONObject) new JSONTokener(source).nextValue();
		map.putAll(o.map);
	}

	public boolean has(String key) {
		// has tells a key mapped to JSON null apart from a missing key, which get cannot do.
		return map.containsKey(key);
	}

	public Object get(String key) {
		return map.get(key);
	}

	public int getInt(String key) {
		Object o = get(key);
		// A missing key throws NullPointerException from toString.
		return o instanceof Number ? ((Number) o).intValue() : Integer.parseInt(o.toString());
	}

	public String getString(String key) {
		return get(key).toString();
	}
}
