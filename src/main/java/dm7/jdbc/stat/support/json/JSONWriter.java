/*
 * Holds the target Writer and a mode character that subclasses update as they write.
 */
package dm7.jdbc.stat.support.json;

import java.io.Writer;

/**
 * Base of JSONStringer: the target writer and the state, 'i' until the text is done ('d').
 */
public class JSONWriter {
	protected char mode = 'i';

	protected Writer writer;

	public JSONWriter(Writer w) {
		this.writer = w;
	}
}
