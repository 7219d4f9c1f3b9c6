package network;

/**
 * The reply envelope of the Retrofit services: a code (200 means success), a message and the
 * payload. The services' converter throws an ApiError instead of returning a failed one.
 */
public class ApiResult<T> {

    public static final int SUCCESS = 200;

    private int code;

    private String message;

    private T data;

    public ApiResult() {
    }

    public ApiResult(int code, String message, T data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    /** The payload (same as getData()). */
    public T getBody() {
        return data;
    }

    public boolean isSuccess() {
        return code == SUCCESS;
    }

    public T getDataOrNull() {
        return isSuccess() ? data : null;
    }

    @Override
    public String toString() {
        return "ApiResult{code=" + code + ", message='" + message + "', data=" + data + '}';
    }
}
