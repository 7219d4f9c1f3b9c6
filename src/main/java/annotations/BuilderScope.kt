package annotations

/** DSL marker of the app's configuration builders (keeps nested builder scopes apart). */
@DslMarker
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.TYPE)
annotation class BuilderScope
