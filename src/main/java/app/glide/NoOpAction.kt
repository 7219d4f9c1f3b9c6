/*
 * Singleton no-op action, usable wherever a callback returning nothing is needed.
 */
package app.glide

object NoOpAction: () -> Unit {
    override fun invoke() {

    }
}
