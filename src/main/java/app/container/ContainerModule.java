package app.container;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function1;

// State of a Container: its latest value and the observers that want the next ones.
public final class ContainerModule {
    public volatile Object value;
    public final List<Function1<Object, ?>> observers = new CopyOnWriteArrayList<>();
}
