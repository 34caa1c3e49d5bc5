package app.functions;

import app.init.SwitchConsumer;
import rx.functions.RunAction;

/**
 * Shared callbacks of the Rx-like sources.
 */
public final class Functions {
    private Functions() {
    }

    /** Does nothing. */
    public static final RunAction DEFAULT_ACTION = () -> {
    };

    /** Takes a value and does nothing ("EmptyConsumer"). */
    public static final SwitchConsumer DEFAULT_CONSUMER = new SwitchConsumer(3);

    /** Hands an error that has no handler, wrapped, to the global error handler. */
    public static final SwitchConsumer ERROR_CONSUMER = new SwitchConsumer(6);
}
