package aop;

import android.os.SystemClock;
import android.view.View;

import java.lang.reflect.Method;

import aspect.ClickHook;

/**
 * Does what {@link ClickDebounce}, {@link SingleClick} and {@link ClickHook} ask for: wraps a
 * click listener whose onClick carries one of them, so that a repeat click on the same view
 * within the interval is dropped.
 */
public final class ClickGuard implements View.OnClickListener {

    private final View.OnClickListener listener;
    private final long interval;
    private long lastTime;
    private int lastId = View.NO_ID;

    private ClickGuard(View.OnClickListener listener, long interval) {
        this.listener = listener;
        this.interval = interval;
    }

    /** The listener itself when its onClick is not annotated, else a guarded one. */
    public static View.OnClickListener wrap(View.OnClickListener listener) {
        if (listener == null) {
            return null;
        }
        try {
            Method method = listener.getClass().getMethod("onClick", View.class);
            ClickDebounce debounce = method.getAnnotation(ClickDebounce.class);
            if (debounce != null) {
                return new ClickGuard(listener, debounce.value());
            }
            SingleClick single = method.getAnnotation(SingleClick.class);
            if (single != null) {
                return new ClickGuard(listener, single.value());
            }
            if (method.getAnnotation(ClickHook.class) != null) {
                return new ClickGuard(listener, 1000);
            }
        } catch (NoSuchMethodException ignored) {
            // lambdas and others without a public onClick(View): left as they are
        }
        return listener;
    }

    @Override
    public void onClick(View view) {
        long now = SystemClock.uptimeMillis();
        if (view.getId() == lastId && now - lastTime < interval) {
            return;
        }
        lastTime = now;
        lastId = view.getId();
        listener.onClick(view);
    }
}
