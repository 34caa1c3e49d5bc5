package app.event;

// One posted event: its value and the name it was posted under.
public final class EventMessage {
    public final Object param;
    public final String name;

    public EventMessage(Object param, String name) {
        this.param = param;
        this.name = name;
    }
}
