/*
 * Final AppException subtype signalling a cancelled operation; constructors just forward message
 * and optional cause.
 */
package app.exception;

/**
 * 服务端报告或客户端检查某一操作被取消
 */
public final class CancelException extends AppException {

    public CancelException(String msg) {
        super(msg);
    }

    public CancelException(String msg, Throwable throwable) {
        super(msg, throwable);
    }
}
