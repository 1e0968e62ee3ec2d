/* Part of the stand-in for the database server (see StandInServer), not the real host: the driver's PL array block run as an H2 query. */
package stubs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The PL block that fills an array of records and selects it ("declare type R is record (cols); ...
 * begin r.col = value; rs[i] = r; ... select * from array rs; end;"), run as an H2 VALUES query of
 * the rows as stored, each value cast to its record column's type.
 */
final class PlArrays
{
	private static final Pattern BLOCK = Pattern.compile("(?is)\\s*declare\\s.*?\\bis\\s+record\\s*\\((.*?)\\)\\s*;.*?\\bbegin\\b(.*)"
			+ "\\bselect\\s+\\*\\s+from\\s+array\\s+\\w+\\s*;\\s*end\\s*;?\\s*");
	private static final Pattern FIELD = Pattern.compile("(?s)\\s*\\w+\\s*\\.\\s*(\\w+)\\s*=\\s*(.*?)\\s*");
	private static final Pattern STORE = Pattern.compile("\\s*\\w+\\s*\\[\\s*(\\d+)\\s*\\]\\s*=\\s*\\w+\\s*");

	/** sql itself when it is no such block. */
	static String rewrite(String sql)
	{
		Matcher m = BLOCK.matcher(sql);
		if (!m.matches())
		{
			return sql;
		}
		List<String[]> cols = new ArrayList<String[]>();
		for (String c : m.group(1).split(",(?![^(]*\\))"))
		{
			cols.add(c.trim().split("\\s+", 2));
		}
		Map<String, String> rec = new HashMap<String, String>();
		TreeMap<Integer, String> rows = new TreeMap<Integer, String>();
		for (String step : m.group(2).split(";(?=(?:[^']*'[^']*')*[^']*$)"))
		{
			Matcher f = FIELD.matcher(step);
			Matcher s = STORE.matcher(step);
			if (f.matches())
			{
				rec.put(f.group(1).toUpperCase(), f.group(2));
			}
			else if (s.matches())
			{
				StringBuilder row = new StringBuilder("(");
				for (String[] c : cols)
				{
					String v = rec.get(c[0].toUpperCase());
					row.append(row.length() == 1 ? "" : ", ").append("CAST(").append(v == null ? "NULL" : v).append(" AS ").append(c[1]).append(")");
				}
				rows.put(Integer.valueOf(s.group(1)), row.append(")").toString());
			}
		}
		StringBuilder names = new StringBuilder();
		for (String[] c : cols)
		{
			names.append(names.length() == 0 ? "" : ", ").append(c[0]);
		}
		return "SELECT * FROM (VALUES " + String.join(", ", rows.values()) + ") T(" + names + ")";
	}
}
