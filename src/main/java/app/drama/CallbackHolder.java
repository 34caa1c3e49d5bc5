package app.drama;

import android.view.KeyEvent;

import app.crypto.StringDecoder;
import app.event.EventListener;

public final class CallbackHolder implements EventListener {

    public final int kind;
    public final Object target;

    public CallbackHolder(KeyEvent.Callback storage, int id) {
        kind = id;
        target = storage;
    }

    public CallbackHolder(HomeListConsumer consumer) {
        kind = 1;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        target = consumer;
    }
}
