package app.container;

import kotlin.jvm.functions.Function1;

// Holds the latest value and hands it on: an observer gets the current value (if any) at once, then
// every value accepted later, until it is removed.
public final class Container {
    public final ContainerModule module;

    public Container(ContainerModule module) {
        this.module = module;
    }

    public void accept(Object value) {
        module.value = value;
        for (Function1<Object, ?> observer : module.observers) {
            observer.invoke(value);
        }
    }

    public Object getValue() {
        return module.value;
    }

    public boolean hasValue() {
        return module.value != null;
    }

    public void addObserver(Function1<Object, ?> observer) {
        module.observers.add(observer);
        Object current = module.value;
        if (current != null) observer.invoke(current);
    }

    public void removeObserver(Function1<Object, ?> observer) {
        module.observers.remove(observer);
    }
}
