package event;

import org.greenrobot.eventbus.EventBus;

import bus.LiveEvents;

/**
 * Event hub (imported as event. and bus. EventHub): getDefault() is the process-wide EventBus for
 * object events, with(key, type) the keyed LiveEvents channel.
 */
public final class EventHub {
    private EventHub() {
    }

    public static EventBus getDefault() {
        return EventBus.getDefault();
    }

    public static <T> LiveEvents.Channel<T> with(String key, Class<T> type) {
        return LiveEvents.with(key, type);
    }
}
