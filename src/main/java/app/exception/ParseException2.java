/*
 * Final AppException subtype for parse errors; both constructors only forward message and optional
 * cause.
 */
package app.exception;

/**
 * 解析数错误
 */
public final class ParseException2 extends AppException {

    public ParseException2(String msg) {
        super(msg);
    }

    public ParseException2(String msg, Throwable throwable) {
        super(msg, throwable);
    }
}
