package app.event;

// Receives the events posted under the name it listens to (see EventRouter).
public interface EventListener {
    void onEvent(EventMessage message);
}
