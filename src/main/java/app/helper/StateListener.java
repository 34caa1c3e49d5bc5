package app.helper;

/** Listener bound to a ConfigState once it is initialised. */
public final class StateListener {
    public final ConfigState state;

    public StateListener(ConfigState state) {
        this.state = state;
    }
}
