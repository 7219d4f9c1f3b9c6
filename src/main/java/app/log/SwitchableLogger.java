/*
 * Decorator that forwards both log calls to a wrapped Logger while enabled is true and drops them
 * otherwise; the flag and the target can both be swapped at runtime.
 */
package app.log;

import java.util.logging.Level;

public class SwitchableLogger implements Logger {
    /** Is logger enabled. */
    public boolean enabled = true;

    /** The wrapped logger. */
    public Logger logger;

    public SwitchableLogger(Logger logger) {
        this.logger = logger;
    }

    @Override
    public void log(Level level, String msg) {
        if (enabled) logger.log(level, msg);
    }

    @Override
    public void log(Level level, String msg, Throwable thr) {
        if (enabled) logger.log(level, msg, thr);
    }

    public Logger getLogger() {
        return logger;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setLogger(Logger logger) {
        this.logger = logger;
    }
}
