/*
 * Minimal logging contract taking a java.util.logging Level, a message and optionally a throwable.
 */
package app.log;

import java.util.logging.Level;

public interface Logger {
    void log(Level level, String msg);

    void log(Level level, String msg, Throwable thr);
}
