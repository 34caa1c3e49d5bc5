package lazy;

import kotlin.jvm.functions.Function0;

// A value made by [initializer] on first use and kept afterwards.
public final class LazyHolder {
    private Function0<?> initializer;
    private Object value;

    public LazyHolder(Function0<?> initializer) {
        this.initializer = initializer;
    }

    public synchronized Object getValue() {
        if (initializer != null) {
            value = initializer.invoke();
            initializer = null;
        }
        return value;
    }
}
