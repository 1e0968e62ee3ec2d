/*
 * Serialises a supported value to JSON text, using a fresh JSONWriter for each call so that calls
 * share no state.
 */
package dm7.jdbc.stat.output;

/**
 * JSON text of maps, collections, arrays and plain values.
 */
public class JSONUtils {
	public static String toJSONString(Object o) {
		JSONWriter out = new JSONWriter();
		out.writeObject(o);
		return out.toString();
	}
}
