/*
 * Declares a top-level build function placed in the JVM class BuilderKt.
 */
@file:JvmName("BuilderKt")
package app.dsl

import annotations.ExperimentalBuilder
import annotations.BuilderScope

/**
 * SinceKotlin restricts use to callers targeting Kotlin API version 1.3 or later.
 */
@ExperimentalBuilder
@SinceKotlin("1.3")
@BuilderScope
@GiftAnimationQueue
fun build(builder: ConfigBuilder.() -> Unit) {
    // 不调用 builder
}
