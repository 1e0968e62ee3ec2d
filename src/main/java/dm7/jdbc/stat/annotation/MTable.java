/*
 * Runtime-retained annotation for types, holding one required name string readable by reflection.
 */
package dm7.jdbc.stat.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MTable {
    String name();
}
