package app.recovery;

import functions.BiResultFunction;

public enum ErrorAction implements BiResultFunction<Long,Throwable,ErrorAction> {
    STOP, ERROR, SKIP, RETRY;

    @Override
    public ErrorAction apply(Long retryCount, Throwable error) {
        // Ignores retry count and error, so each constant is a fixed policy.
        return this;
    }
}
