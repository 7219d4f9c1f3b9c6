package aop;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marker on a screen start or page factory (its aspect is not woven into this build). */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD})
public @interface Trace {
}
