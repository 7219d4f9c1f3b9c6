/*
 * Runtime-visible marker for fields only, with no values; reflection can test its presence on any
 * field.
 */
package app.binding.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Tagged {
    // Marker annotation with no parameters
}
