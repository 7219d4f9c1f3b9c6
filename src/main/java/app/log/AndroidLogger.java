/*
 * Logger implementation that writes to Android's Log under the fixed tag TAG, mapping
 * java.util.logging levels: SEVERE to error, WARNING to warn, INFO to info, CONFIG to debug and
 * OFF to nothing. Any other level, such as FINE or ALL, goes to verbose.
 */
package app.log;

import android.util.Log;

import java.util.logging.Level;

public class AndroidLogger implements Logger {

    public static final String TAG = "[LiveEventBus]";

    public AndroidLogger() {
    }

    @Override
    public void log(Level level, String msg) {
        if (level == Level.SEVERE) {
            Log.e(TAG, msg);
        } else if (level == Level.WARNING) {
            Log.w(TAG, msg);
        } else if (level == Level.INFO) {
            Log.i(TAG, msg);
        } else if (level == Level.CONFIG) {
            Log.d(TAG, msg);
        } else if (level != Level.OFF) {
            Log.v(TAG, msg);
        }
    }

    @Override
    public void log(Level level, String msg, Throwable thr) {
        if (level == Level.SEVERE) {
            Log.e(TAG, msg, thr);
        } else if (level == Level.WARNING) {
            Log.w(TAG, msg, thr);
        } else if (level == Level.INFO) {
            Log.i(TAG, msg, thr);
        } else if (level == Level.CONFIG) {
            Log.d(TAG, msg, thr);
        } else if (level != Level.OFF) {
            Log.v(TAG, msg, thr);
        }
    }

    /**
     * The int argument is ignored; this builds the same logger as the no-argument constructor.
     */
    public AndroidLogger(int i) {
    }
}
