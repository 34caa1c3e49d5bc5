package toast;

/** A request to show a short toast with {@link #text}. */
public final class ToastEvent {
    public final CharSequence text;

    public ToastEvent(CharSequence text) {
        this.text = text;
    }
}
