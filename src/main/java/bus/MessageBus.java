package bus;

import org.greenrobot.eventbus.EventBus;

/** Message bus of the admin screens: the process-wide EventBus (same subscribers as EventDispatcher). */
public final class MessageBus {
    private MessageBus() {
    }

    public static EventBus getInstance() {
        return EventBus.getDefault();
    }
}
