package callbacks;

import app.crypto.ProviderMarker;
import app.event.EventListener;
import app.event.EventMessage;

/**
 * Event listener that hands each event's value to a {@link ProviderMarker}.
 */
public final class MarkerEventListener implements EventListener {
    public final ProviderMarker marker;

    public MarkerEventListener(Object marker) {
        this.marker = (ProviderMarker) marker;
    }

    @Override
    public void onEvent(EventMessage message) {
        marker.onValue(message.param);
    }
}
