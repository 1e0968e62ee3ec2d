/*
 * Renders a list of maps as a plain-text grid bordered with '+', '-' and '|', one column per field
 * key. calcColLens sizes each column to its widest value, addTitles prepends a header row, and
 * toTable draws a separator line after every row that formateLine builds. With showAll,
 * formateLine returns the cut-off tails of overlong cells as a new map, which toTable feeds back
 * until nothing remains, so one record spans several lines; without it, overlong cells end in
 * "...". getColValue turns null into "null" and arrays into JSON.
 */
package dm7.jdbc.stat.output;

import dm7.jdbc.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TableFormator {
	public static final int COL_MAX_LEN = 32;

	public static void main(String[] args) {
		String[] titles =  {"ID", "SQL", "DESC"};
		String[] fields = titles;

		Map<String, Object> obj = new HashMap<String, Object>();
		obj.put(fields[0], "123");
		obj.put(fields[1], "select 1 from dual;");
		obj.put(fields[2], "示例数据库");

		List<Map<String, Object>> objList = new ArrayList<Map<String, Object>>();
		objList.add(obj);

		// The header row has to be added before widths are computed so that titles count toward
		// column widths.
		addTitles(objList, titles, fields);

		int[] colLens = calcColLens(objList, fields, 10);
		System.out.println(toTable(objList, fields, colLens, true, false));

		System.out.println(obj);
	}
	
	/**
	 * Widths start at 0 and grow to the longest string per field over all rows. A maxColLen of 0
	 * or less leaves them uncapped; for example "select 1 from dual;" (19 chars) with a cap of 10
	 * gives width 10.
	 */
	public static int[] calcColLens(List<Map<String, Object>> objList, String[] fields, int maxColLen) {
		int colLen = 0;
		String colVal = null;
		int[] colLens = new int[fields.length];

		for (Map<String, Object> obj : objList) {
			for (int i = 0; i < fields.length; ++i) {
				colVal = getColValue(obj.get(fields[i]));
				colLen = colVal.length();
				if (colLen > colLens[i]) {
					colLens[i] = colLen;
				}
			}
		}

		if (maxColLen > 0) {
			for (int i = 0; i < fields.length; ++i) {
				if (colLens[i] > maxColLen) {
					colLens[i] = maxColLen;
				}
			}
			return colLens;
		} else {
			return colLens;
		}
	}
	
	public static void addTitles(List<Map<String, Object>> objList, String[] titles, String[] fields) {
		Map<String, Object> titleMap = new HashMap<String, Object>(fields.length);
		for (int i = 0; i < fields.length; ++i) {
			titleMap.put(fields[i], titles[i]);
		}
		
		// Inserting at index 0 puts the header first and changes the caller's list in place.
		objList.add(0, titleMap);
	}

	public static String toTable(List<Map<String, Object>> objList, String[] fields, int[] colLens, boolean showAll, boolean append) {
		if ((fields == null) || (objList == null)) {
			return "";
		}

		// Without given widths, each column is capped at COL_MAX_LEN (32).
		if (colLens == null) {
			colLens = calcColLens(objList, fields, COL_MAX_LEN);
		}
		StringBuilder output = new StringBuilder();
		// With append set, the top border is left out; each row still ends with its own separator
		// line.
		if(!append){
			sepLine(output, colLens);
		}

		for (Map<String, Object> obj : objList) {
			// 一行显示不下的内容继续输出到后续行
			for (Map objMore = obj; objMore != null; objMore = formateLine(output, objMore, fields, colLens, showAll)) {
			}
			sepLine(output, colLens);
		}

		return output.toString();
	}

	private static Map formateLine(StringBuilder output, Map obj, String[] fields, int[] colLens, boolean showAll) {
		boolean hasMore = false;
		Map objMore = new HashMap();

		int colLen = 0;
		String colVal = null;
		for (int i = 0; i < fields.length; ++i) {
			colVal = getColValue(obj.get(fields[i]));

			// Each character is replaced one for one, so the length is unchanged and a cell can't
			// break the row onto new lines.
			colVal = colVal.replace('\t', ' ');
			colVal = colVal.replace('\n', ' ');
			colVal = colVal.replace('\r', ' ');
			colLen = colVal.length();
			if (colLen <= colLens[i]) {
				output.append('|');
				output.append(colVal);
				blanks(output, colLens[i] - colLen);

				// Under showAll an empty tail is stored, so continuation lines print this column
				// as blanks.
				if (showAll) {
					objMore.put(fields[i], "");
				}
			} else {
				output.append('|');
				// Width 10 and "select 1 from dual;" print "select 1 f" now and put "rom dual;" in
				// the map for the next line.
				if (showAll) {
					output.append(colVal.substring(0, colLens[i]));
					objMore.put(fields[i], colVal.substring(colLens[i]));
					hasMore = true;
				} else {
					// Keeps width minus 3 characters plus "...", so this branch needs a width of
					// at least 3.
					output.append(colVal.substring(0, colLens[i] - 3) + "...");
				}
			}
		}

		output.append('|');
		output.append(StringUtil.LINE_SEPARATOR);

		// Returning null ends toTable's continuation loop for this record.
		if (hasMore) {
			return objMore;
		} else {
			return null;
		}
	}

	private static void sepLine(StringBuilder output, int[] colLens) {
		output.append('+');
		for (int colLen : colLens) {
			for (int j = 0; j < colLen; ++j) {
				output.append('-');
			}
			output.append('+');
		}

		output.append(StringUtil.LINE_SEPARATOR);
	}

	private static void blanks(StringBuilder output, int count) {
		for (; count > 0; --count) {
			output.append(' ');
		}
	}

	private static String getColValue(Object colObj) {
		String colVal;
		if (colObj == null) {
			colVal = "null";
		} else if (colObj.getClass().isArray()) {
			colVal = dm7.jdbc.stat.output.JSONUtils.toJSONString(colObj);
		} else {
			colVal = colObj.toString();
		}
		return colVal;
	}
}
