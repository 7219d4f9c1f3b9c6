/*
 * Final AppException subtype for authorization errors; both constructors only forward message and
 * cause.
 */
package app.exception;

/**
 * 授权
 */
public final class AuthException extends AppException {

    public AuthException(String msg) {
        super(msg);
    }

    public AuthException(String msg, Throwable throwable) {
        super(msg, throwable);
    }
}
