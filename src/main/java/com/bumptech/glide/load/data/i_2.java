package com.bumptech.glide.load.data;

import app.crypto.ProviderMarker;
import app.event.EventListener;
import app.event.EventMessage;

/**
 * Event listener that hands each event's value to a {@link ProviderMarker}.
 */
public final class i_2 implements EventListener {
    public final ProviderMarker marker;

    public i_2(Object marker) {
        this.marker = (ProviderMarker) marker;
    }

    @Override
    public void onEvent(EventMessage message) {
        marker.onValue(message.param);
    }
}
