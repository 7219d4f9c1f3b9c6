/*
 * Final AppException subtype for decryption errors in service replies; constructors only forward
 * their arguments.
 */
package app.exception;

/**
 * 服务返回解密错误
 */
public final class DecodeException extends AppException {

    public DecodeException(String msg) {
        super(msg);
    }

    public DecodeException(String msg, Throwable throwable) {
        super(msg, throwable);
    }
}
