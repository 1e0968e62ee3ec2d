/*
 * Static helpers that treat null as empty where they can, plus a tokenizer-based split, a digit
 * test, directory suffixing and doubling of double quotes.
 */
package dm7.jdbc.util;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Null-safe string helpers.
 */
public final class StringUtil
{
	public static final String LINE_SEPARATOR = System.getProperty("line.separator");

	public static boolean isEmpty(String str)
	{
		return str == null || str.length() == 0;
	}

	public static boolean isNotEmpty(String str)
	{
		return !isEmpty(str);
	}

	public static String trimToEmpty(String str)
	{
		return str == null ? "" : str.trim();
	}

	public static boolean equalsIgnoreCase(String s1, String s2)
	{
		return s1 == null ? s2 == null : s1.equalsIgnoreCase(s2);
	}

	/**
	 * Every character of delims is a separator; two adjacent separators give an empty token
	 * between them, a single leading or trailing one gives none.
	 */
	public static String[] split(String str, String delims)
	{
		// Asking the tokenizer to return delimiters lets the loop see runs of separators, and each
		// delimiter comes back as its own one-character token.
		StringTokenizer st = new StringTokenizer(str, delims, true);
		List<String> ret = new ArrayList<String>();
		boolean afterDelim = false;
		while (st.hasMoreTokens())
		{
			String t = st.nextToken();
			boolean delim = delims.indexOf(t.charAt(0)) >= 0;
			if (!delim)
				ret.add(t);
			else if (afterDelim)
				ret.add("");
			// Example: split("a,,b", ",") yields a, then nothing for the first comma and an empty
			// token for the second, then b, giving [a, "", b].
			afterDelim = delim;
		}
		return ret.toArray(new String[ret.size()]);
	}

	public static boolean isDigit(String str)
	{
		if (isEmpty(str))
			return false;
		for (int i = 0; i < str.length(); i++)
		{
			// Character.isDigit accepts any Unicode digit but no sign or decimal point, so "-1"
			// gives false.
			if (!Character.isDigit(str.charAt(i)))
				return false;
		}
		return true;
	}

	/**
	 * Appends a file separator to a directory unless it already ends with one.
	 */
	public static String formatDir(String dir)
	{
		if (isEmpty(dir))
			return dir;
		// Null and empty were returned untouched above; anything else is trimmed first, so a blank
		// string becomes just File.separator.
		dir = dir.trim();
		if (dir.endsWith("/") || dir.endsWith("\\"))
			return dir;
		return dir + File.separator;
	}

	/**
	 * Doubles the double quotes of a name placed between double quotes.
	 */
	public static String getEscObjName(String name)
	{
		return name == null ? null : name.replace("\"", "\"\"");
	}
}
