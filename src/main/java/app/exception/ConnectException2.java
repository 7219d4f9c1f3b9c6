/*
 * Final AppException subtype for failing to connect to a service address; constructors only
 * forward message and cause.
 */
package app.exception;

/**
 * 连接服务IP失败
 */
public final class ConnectException2 extends AppException {

    public ConnectException2(String msg) {
        super(msg);
    }

    public ConnectException2(String msg, Throwable throwable) {
        super(msg, throwable);
    }
}
