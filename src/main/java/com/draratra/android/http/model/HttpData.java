package com.draratra.android.http.model;

/**
 * The server's reply envelope: a code (200 means success), a message and the payload.
 */
public class HttpData<T> {

    public static final int SUCCESS = 200;

    private int code;

    private String message;

    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return code == SUCCESS;
    }

    @Override
    public String toString() {
        return "HttpData{code=" + code + ", message='" + message + "', data=" + data + '}';
    }
}
