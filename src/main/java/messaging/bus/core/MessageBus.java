package messaging.bus.core;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's event bus, which is EventBus's default instance.
 */
public class MessageBus {

    public static EventBus getDefault() {
        return EventBus.getDefault();
    }
}
