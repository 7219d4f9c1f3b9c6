package bus;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's event dispatcher (imported as bus. and events. EventDispatcher): the process-wide
 * EventBus, so a post reaches every @Subscribe method registered with EventBus.getDefault().
 */
public final class EventDispatcher {
    private EventDispatcher() {
    }

    public static EventBus getDefault() {
        return EventBus.getDefault();
    }
}
