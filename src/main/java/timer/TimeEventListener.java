package timer;

/**
 * Told the current time on every tick of a ticker.
 */
public interface TimeEventListener {
    void onTimeEvent(long now);
}
