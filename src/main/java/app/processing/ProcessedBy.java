/*
 * Runtime-visible type annotation naming a ProcessorBase subclass, which reflection can read from
 * the annotated class.
 */
package app.processing;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import processors.ProcessorBase;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ProcessedBy {
    Class<? extends ProcessorBase> processor();
}
