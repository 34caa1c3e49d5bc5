package app.crypto;

/**
 * Parameter of an event call that asks to listen instead: it receives the values of the events
 * posted under the name.
 */
public interface ProviderMarker {
    void onValue(Object value);
}
