package annotations

/** Marks builder DSL entry points that are still experimental. */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
annotation class ExperimentalBuilder
