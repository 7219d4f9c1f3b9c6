package aop;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** The permissions a screen start needs (a marker: its aspect is not woven into this build). */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD})
public @interface Permissions {

    /** The permissions the method needs. */
    String[] value();
}
