/*
 * Turns a Container into a one-value task. Each subscriber gets a FirstValueObserver, which
 * registers with the container, takes the first value passed to its invoke, unregisters and hands
 * that value to onSuccess. The downstream receives the observer as its handle before registration,
 * so disposing it at that point keeps the observer out of the container.
 */
package app.element;

import app.container.Container;
import app.disposable.SubscriptionHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import rx.observer.SingleObserver;
import rx.single.SingleTask;

/**
 * Hands on the first value the container holds or gets (the current one at once, else the next one
 * accepted), then stops observing it. {@link #defaultItem} is the value meant when there is none.
 */
public final class ContainerSource extends SingleTask {
    public final Container container;
    public final Object defaultItem;

    public ContainerSource(Container container, Object defaultItem) {
        this.container = container;
        this.defaultItem = defaultItem;
    }

    @Override
    public void onExecute(SingleObserver observer) {
        FirstValueObserver inner = new FirstValueObserver(container, observer);
        observer.onSubscribe(inner);
        // Skipped when the downstream disposed inside onSubscribe, so in that case no value is
        // ever delivered.
        if (!inner.isDisposed()) {
            container.addObserver(inner);
        }
    }

    static final class FirstValueObserver implements Function1<Object, Unit>, SubscriptionHandle {
        final Container container;
        final SingleObserver downstream;
        volatile boolean done;

        FirstValueObserver(Container container, SingleObserver downstream) {
            this.container = container;
            this.downstream = downstream;
        }

        @Override
        public Unit invoke(Object value) {
            // The lock lets only one caller pass while done is false, so two values arriving at
            // once yield a single onSuccess.
            synchronized (this) {
                if (done) {
                    return Unit.INSTANCE;
                }
                done = true;
            }
            container.removeObserver(this);
            downstream.onSuccess(value);
            return Unit.INSTANCE;
        }

        @Override
        public void dispose() {
            done = true;
            container.removeObserver(this);
        }

        @Override
        public boolean isDisposed() {
            return done;
        }
    }
}
