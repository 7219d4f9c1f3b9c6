/*
 * Singleton event consumer that ignores every Event passed to it.
 */
package app.glide

import app.event.Event

object NoOpConsumer: (Event) -> Unit {
    override fun invoke(it: Event) {

    }
}
