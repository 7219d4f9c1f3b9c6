/*
 * Final AppException subtype for unknown server-side errors; constructors forward message and
 * optional cause.
 */
package app.exception;

/**
 * 服务出现未知的异常
 */
public final class ServerException extends AppException {

    public ServerException(String msg) {
        super(msg);
    }

    public ServerException(String msg, Throwable throwable) {
        super(msg, throwable);
    }
}
