/*
 * Final AppException subtype for errors in data from an OkHttp Response; it keeps that Response,
 * which getResponse returns, alongside the message and optional cause passed to AppException.
 */
package app.exception;

import okhttp3.Response;

/**
 * 通过OkHttp得到的Response的数据有错误
 */
public final class ResponseException extends AppException {

    private final Response mResponse;

    public ResponseException(String msg, Throwable throwable, Response response){
        super(msg, throwable);
        mResponse = response;
    }

    public Response getResponse(){
        return mResponse;
    }

    public ResponseException(String msg, Response response){
        super(msg);
        mResponse = response;
    }
}
