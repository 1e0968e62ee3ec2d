/*
 * Collects JSONWriter output in a StringWriter; toString returns it only when mode is 'd', else
 * null.
 */
package dm7.jdbc.stat.support.json;

import java.io.StringWriter;

public class JSONStringer extends JSONWriter {
    public JSONStringer() {
        super(new StringWriter());
    }

    public String toString() {
        return this.mode == 'd' ? this.writer.toString() : null;
    }
}
