/*
 * Extracts the text between two markers for the stat service.
 */
package dm7.jdbc.stat;

/**
 * String helpers for the stat service.
 */
public class FilterUtil {
	/**
	 * The text after the first start up to the next end (a null end, or no end found, means the
	 * rest); null when start does not occur. Example: ("/sql.json?a=1", "?", null) gives "a=1".
	 */
	public static String subString(String src, String start, String end) {
		int from = src.indexOf(start);
		if (from < 0) {
			return null;
		}
		from += start.length();
		// The end is searched from just after start, so ("[a][b]", "[", "]") gives "a" and an end
		// inside start itself is not found.
		int to = end == null ? -1 : src.indexOf(end, from);
		return to < 0 ? src.substring(from) : src.substring(from, to);
	}
}
