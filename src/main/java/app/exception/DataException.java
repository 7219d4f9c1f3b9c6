/*
 * Final AppException subtype for bad data returned by a service; it also carries the data object
 * given at construction, which getData returns and which may be null.
 */
package app.exception;

/**
 * 服务返回数据错误
 */
public final class DataException extends AppException {

    private final Object mData;

    public DataException(String msg, Object data) {
        super(msg);
        mData = data;
    }

    public Object getData() {
        return mData;
    }

    public DataException(String msg, Throwable throwable, Object data) {
        super(msg, throwable);
        mData = data;
    }
}
