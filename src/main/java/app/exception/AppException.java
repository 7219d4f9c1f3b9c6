/*
 * Base checked exception for the app's error types; it stores the message it was built with and
 * returns that from getMessage.
 */
package app.exception;

/**
 * 所有异常的基类
 */
public class AppException extends Exception {

    private final  String mMessage;

    public AppException(String msg){
        super(msg);
        mMessage = msg;
    }

    @Override
    public String getMessage(){
        return mMessage;
    }

    public AppException(String msg, Throwable throwable){
        super(msg, throwable);
        mMessage = msg;
    }
}
