package aop;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** A click handler that ignores a repeat click on the same view within {@link #value()} ms (see {@link ClickGuard}). */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface ClickDebounce {

    long value() default 1000;
}
