/*
 * Final AppException subtype for timeouts; both constructors just forward message and optional
 * cause to AppException.
 */
package app.exception;

/**
 * 超时
 */
public final class TimeoutException2 extends AppException {

    public TimeoutException2(String msg) {
        super(msg);
    }

    public TimeoutException2(String msg, Throwable throwable) {
        super(msg, throwable);
    }
}
