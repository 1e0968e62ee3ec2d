/*
 * Appends JSON tokens to an internal StringBuilder, and toString returns everything written so
 * far. writeObject dispatches on the runtime type and recurses into map values, collection items
 * and array elements, adding the commas itself. When the low-level writeArrayStart, writeComma and
 * writeArrayEnd are called directly, the caller places the commas.
 */
package dm7.jdbc.stat.output;

import java.lang.reflect.Array;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Map;

/**
 * Builds JSON text in a buffer. Dates are written as "yyyy-MM-dd HH:mm:ss" strings; objects of
 * other types as their toString text.
 */
public class JSONWriter {
	private final StringBuilder out = new StringBuilder();

	public void writeArrayStart() {
		out.append('[');
	}

	public void writeComma() {
		out.append(',');
	}

	public void writeArrayEnd() {
		out.append(']');
	}

	public void writeNull() {
		out.append("null");
	}

	/**
	 * A null text throws NullPointerException at text.length(). Characters at or above space,
	 * including non-ASCII ones, are copied as they are.
	 */
	public void writeString(String text) {
		out.append('"');
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			switch (c) {
			case '"':
				out.append("\\\"");
				break;
			case '\\':
				out.append("\\\\");
				break;
			case '\n':
				out.append("\\n");
				break;
			case '\r':
				out.append("\\r");
				break;
			case '\t':
				out.append("\\t");
				break;
			default:
				if (c < ' ') {
					out.append(String.format("\\u%04x", (int) c));
				} else {
					out.append(c);
				}
			}
		}
		out.append('"');
	}

	public void writeObject(Object o) {
		if (o == null) {
			writeNull();
		} else if (o instanceof Number || o instanceof Boolean) {
			// Numbers and booleans are written with their toString text and no quotes, for example
			// 12 or true.
			out.append(o);
		} else if (o instanceof Date) {
			// A new formatter for every date, in the JVM's default time zone.
			writeString(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format((Date) o));
		} else if (o instanceof Map) {
			out.append('{');
			boolean first = true;
			for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
				if (!first) {
					writeComma();
				}
				first = false;
				// Keys go through String.valueOf, so a null key is written as the string "null".
				writeString(String.valueOf(e.getKey()));
				out.append(':');
				writeObject(e.getValue());
			}
			out.append('}');
		} else if (o instanceof Collection) {
			writeArrayStart();
			boolean first = true;
			for (Object item : (Collection<?>) o) {
				if (!first) {
					writeComma();
				}
				first = false;
				writeObject(item);
			}
			writeArrayEnd();
		} else if (o.getClass().isArray()) {
			writeArrayStart();
			for (int i = 0; i < Array.getLength(o); i++) {
				if (i != 0) {
					writeComma();
				}
				writeObject(Array.get(o, i));
			}
			writeArrayEnd();
		} else {
			writeString(o.toString());
		}
	}

	public String toString() {
		return out.toString();
	}
}
