/*
 * A recursive-descent parser over one string with a single cursor, pos. nextValue reads one value
 * and leaves pos just past it. nextClean skips whitespace and nextString reads quoted text.
 * Objects and arrays call nextValue again for each key and element. Running past the end of the
 * input throws StringIndexOutOfBoundsException from charAt.
 */
package dm7.jdbc.stat.support.json;

/**
 * Parses JSON text into JSONObject, JSONArray, String, Boolean, Integer, Long, Double or null.
 * Malformed text ends in an unchecked exception.
 */
class JSONTokener {
	private final String src;
	private int pos;

	JSONTokener(String src) {
		this.src = src;
	}

	private char nextClean() {
		// Leaves pos past the returned character; callers step back with pos-- to read it again.
		char c = src.charAt(pos++);
		while (Character.isWhitespace(c)) {
			c = src.charAt(pos++);
		}
		return c;
	}

	Object nextValue() {
		char c = nextClean();
		if (c == '{') {
			JSONObject o = new JSONObject();
			if (nextClean() != '}') {
				// Steps back over the first key's character so nextValue sees it.
				pos--;
				do {
					// Keys are read as values and converted with toString, so a quoted key gives
					// its text and a number key such as 1 gives "1".
					String key = nextValue().toString();
					// Consumes the separator between key and value.
					nextClean();
					o.map.put(key, nextValue());
				} while (nextClean() == ',');
			}
			return o;
		}
		if (c == '[') {
			JSONArray a = new JSONArray();
			if (nextClean() != ']') {
				pos--;
				do {
					a.list.add(nextValue());
				} while (nextClean() == ',');
			}
			return a;
		}
		if (c == '"' || c == '\'') {
			return nextString(c);
		}
		// Bare token: step back to include c, then read up to a delimiter or the end of the input.
		int start = --pos;
		while (pos < src.length() && ",:]} \t\r\n".indexOf(src.charAt(pos)) < 0) {
			pos++;
		}
		String token = src.substring(start, pos);
		if ("true".equals(token) || "false".equals(token)) {
			return Boolean.valueOf(token);
		}
		if ("null".equals(token)) {
			return null;
		}
		// Integers with no fraction or exponent become an Integer when they fit and a Long
		// otherwise; 3000000000 gives a Long.
		if (token.indexOf('.') < 0 && token.indexOf('e') < 0 && token.indexOf('E') < 0) {
			long l = Long.parseLong(token);
			return l == (int) l ? (Object) Integer.valueOf((int) l) : (Object) Long.valueOf(l);
		}
		return Double.valueOf(token);
	}

	private String nextString(char quote) {
		StringBuilder sb = new StringBuilder();
		char c;
		// Reads up to the matching quote, so the other quote character passes through; 'a"b' is
		// allowed.
		while ((c = src.charAt(pos++)) != quote) {
			if (c == '\\') {
				c = src.charAt(pos++);
				switch (c) {
				case 'b':
					c = '\b';
					break;
				case 'f':
					c = '\f';
					break;
				case 'n':
					c = '\n';
					break;
				case 'r':
					c = '\r';
					break;
				case 't':
					c = '\t';
					break;
				case 'u':
					c = (char) Integer.parseInt(src.substring(pos, pos + 4), 16);
					pos += 4;
					break;
				// Any other escaped character stands for itself, which covers \", \\ and \/.
				default:
					break;
				}
			}
			sb.append(c);
		}
		return sb.toString();
	}
}
