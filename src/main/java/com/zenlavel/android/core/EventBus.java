/*
 * Static facade over one greenrobot EventBus built with default builder settings, separate from
 * that library's own default instance; register, unregister and post all delegate to it.
 */
package com.zenlavel.android.core;

public final class EventBus {

    private static org.greenrobot.eventbus.EventBus bus
            = org.greenrobot.eventbus.EventBus.builder().build();

    private EventBus() {}

    public static void register(Object subscriber) {
        bus.register(subscriber);
    }

    public static void unregister(Object subscriber) {
        bus.unregister(subscriber);
    }

    public static void post(Object event) {
        bus.post(event);
    }

    private static final class Holder {
        private static EventBus sInstance = new EventBus();
    }
}
