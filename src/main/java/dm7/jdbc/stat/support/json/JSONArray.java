/*
 * Holds the values that JSONTokener adds to its package-visible list; the getters read them back
 * by index.
 */
package dm7.jdbc.stat.support.json;

import java.util.ArrayList;
import java.util.List;

/**
 * A parsed JSON array.
 */
public class JSONArray {
	final List<Object> list = new ArrayList<Object>();

	public int length() {
		return list.size();
	}

	public JSONObject getJSONObject(int index) {
		// Throws ClassCastException if the element is not an object, and IndexOutOfBoundsException
		// if the index is out of range.
		return (JSONObject) list.get(index);
	}

	public int getInt(int index) {
		Object o = list.get(index);
		// Accepts numbers, truncated by intValue so 2.9 gives 2, or numeric text such as "7".
		return o instanceof Number ? ((Number) o).intValue() : Integer.parseInt(o.toString());
	}
}
