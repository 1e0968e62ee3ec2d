/*
 * One method that returns an object's own JSON text.
 */
package dm7.jdbc.stat.support.json;

public interface JSONString {
    String toJSONString();
}
