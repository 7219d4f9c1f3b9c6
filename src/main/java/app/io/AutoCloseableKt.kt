@file:JvmName("AutoCloseableKt")
package app.io

@SinceKotlin("1.2")
public inline fun <T : AutoCloseable?, R> T.use(block: (T) -> R): R {
    // A null receiver is allowed; closeWithCause skips closing it.
    val result: R
    try {
        result = block(this)
    } catch (e: Throwable) {
        try {
            // Rethrowing inside try/finally closes the resource with e as cause, so a close
            // failure is suppressed on e and the block's exception still propagates.
            throw e
        } finally {
            closeWithCause(this, e)
        }
    }
    // On normal completion an exception from close is thrown directly.
    closeWithCause(this, null)
    return result
}

/**
 * Closes [closeable] if it is not null. When [cause] is set, a failure while closing
 * is attached to it as a suppressed exception instead of being thrown.
 */
@PublishedApi
@SinceKotlin("1.2")
internal fun closeWithCause(closeable: AutoCloseable?, cause: Throwable?) {
    if (closeable != null) {
        if (cause == null) {
            closeable.close()
        } else {
            try {
                closeable.close()
            } catch (closeException: Throwable) {
                cause.addSuppressed(closeException)
            }
        }
    }
}
