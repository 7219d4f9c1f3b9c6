/*
 * Recovery choices, each usable as a BiFunction of retry count and error.
 */
package app.recovery;

import io.reactivex.rxjava3.functions.BiFunction;

public enum ErrorAction implements BiFunction<Long,Throwable,ErrorAction> {
    STOP, ERROR, SKIP, RETRY;

    @Override
    public ErrorAction apply(Long retryCount, Throwable error) {
        // Both arguments are ignored; each constant returns itself.
        return this;
    }
}
