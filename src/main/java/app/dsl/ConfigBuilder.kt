package app.dsl

/** Receiver of the build { } configuration DSL. */
@annotations.BuilderScope
class ConfigBuilder

/** Marks DSL functions that configure the gift animation queue. */
@Target(AnnotationTarget.FUNCTION)
annotation class GiftAnimationQueue
