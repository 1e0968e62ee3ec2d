/*
 * Orders stat rows, held as maps, by the value under one column key, ascending or descending.
 * Values of the same Comparable class use their own ordering. Any other pair falls back to
 * comparing their text, so a mix of Integer and Long compares as strings.
 */
package dm7.jdbc.stat.output;

import java.util.Comparator;
import java.util.Map;

/**
 * Orders rows by the value under one key. Nulls come first; values of different classes compare
 * by their text.
 */
public class MapComparator implements Comparator<Map<String, Object>> {
	private final String orderByKey;
	private final boolean desc;

	public MapComparator(String orderByKey, boolean desc) {
		this.orderByKey = orderByKey;
		this.desc = desc;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public int compare(Map<String, Object> o1, Map<String, Object> o2) {
		Object v1 = o1.get(orderByKey);
		Object v2 = o2.get(orderByKey);
		int ret;
		if (v1 == null || v2 == null) {
			// desc negates this too, so in descending order nulls come last.
			ret = v1 == v2 ? 0 : (v1 == null ? -1 : 1);
		} else if (v1 instanceof Comparable && v1.getClass() == v2.getClass()) {
			// The same-class test guards against ClassCastException; an Integer 10 against a Long
			// 9 goes to text instead, and "10" sorts before "9".
			ret = ((Comparable) v1).compareTo(v2);
		} else {
			ret = v1.toString().compareTo(v2.toString());
		}
		return desc ? -ret : ret;
	}
}
