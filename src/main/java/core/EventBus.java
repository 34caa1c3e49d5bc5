/*
 * Delivers events to subscribers matched by class, always on the main thread: post runs delivery
 * directly when already there, and otherwise hands it to a main-looper handler. Subscriptions live
 * in a copy-on-write list, so registrations and removals made during a delivery take effect only
 * for later posts.
 */
package core;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function1;

// App-wide events by type: subscribers registered for a class get every posted event of that class,
// on the main thread.
public final class EventBus {
    private static final List<Subscription> subscriptions = new CopyOnWriteArrayList<>();

    private EventBus() {
    }

    public static <T> void register(Class<T> type, Function1<? super T, ?> subscriber) {
        subscriptions.add(new Subscription(type, subscriber));
    }

    public static void unregister(Function1<?, ?> subscriber) {
        for (Subscription subscription : subscriptions) {
            // Compares by identity, so an equal but different lambda is not removed; every
            // registration of this exact subscriber is.
            if (subscription.subscriber == subscriber) subscriptions.remove(subscription);
        }
    }

    public static void post(Object event) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deliver(event);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> deliver(event));
        }
    }

    @SuppressWarnings("unchecked")
    private static void deliver(Object event) {
        for (Subscription subscription : subscriptions) {
            // isInstance also matches subclasses, and a null event matches nothing.
            if (subscription.type.isInstance(event)) {
                ((Function1<Object, ?>) subscription.subscriber).invoke(event);
            }
        }
    }

    private static final class Subscription {
        final Class<?> type;
        final Function1<?, ?> subscriber;

        Subscription(Class<?> type, Function1<?, ?> subscriber) {
            this.type = type;
            this.subscriber = subscriber;
        }
    }
}
