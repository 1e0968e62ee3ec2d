/*
 * Decodes the JSON carried in the "request" parameter into a JSONObject and always returns an
 * object, so callers need no null check.
 */
package dm7.jdbc.stat.support;

import dm7.jdbc.stat.support.json.JSONObject;

import javax.servlet.http.HttpServletRequest;

/**
 * Reads the grid's request, sent as JSON in the "request" parameter.
 */
public class W2uiGridData {
	/**
	 * An absent or malformed request gives an empty object.
	 */
	public static JSONObject requestToJson(HttpServletRequest request) {
		String text = request.getParameter("request");
		if (text != null) {
			try {
				// Parse failures come from JSONTokener as unchecked exceptions, and a top-level
				// value that is not an object fails the cast in JSONObject's constructor, so
				// RuntimeException catches all of these.
				return new JSONObject(text);
			} catch (RuntimeException e) {
				// fall through to the empty object
			}
		}
		return new JSONObject();
	}
}
