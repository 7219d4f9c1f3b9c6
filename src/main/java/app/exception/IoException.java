/*
 * Final AppException subtype for system I/O errors; constructors forward message and cause
 * unchanged.
 */
package app.exception;

/**
 * 系统IO错误
 */
public final class IoException extends AppException {

    public IoException(String msg) {
        super(msg);
    }

    public IoException(String msg, Throwable throwable) {
        super(msg, throwable);
    }
}
