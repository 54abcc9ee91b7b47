/* Stand-in for the RongCloud SDK's io.rong.eventbus.EventBus (not served by any registry): hands on to the served greenrobot EventBus 2.4. */
package io.rong.eventbus;

/**
 * The chat SDK's own event bus: a separate greenrobot 2.x bus, so subscribers keep their
 * onEvent / onEventMainThread methods and do not mix with the app's EventBus 3 bus.
 */
public class EventBus extends de.greenrobot.event.EventBus {
    private static volatile EventBus sDefault;

    public static EventBus getDefault() {
        if (sDefault == null) {
            synchronized (EventBus.class) {
                if (sDefault == null) sDefault = new EventBus();
            }
        }
        return sDefault;
    }
}
