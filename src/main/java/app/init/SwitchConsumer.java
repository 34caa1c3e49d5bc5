/*
 * A consumer whose behaviour is fixed by the integer kind given at construction; accept dispatches
 * on it, sending throwables through handleError, unboxing a Boolean, or ignoring the value.
 */
package app.init;

import app.crypto.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

import util.Preconditions;

import app.graphics.RxErrorHandler;

public final class SwitchConsumer implements functions.ValueConsumer<Object> {
    /**
     * The shared instances use kinds 0 to 2; unlisted kinds reach the default branches.
     */
    public final int kind;

    public static final SwitchConsumer LOGGING = new SwitchConsumer(0);
    public static final SwitchConsumer TOAST = new SwitchConsumer(1);
    public static final SwitchConsumer BOOLEAN_CONSUMER = new SwitchConsumer(2);

    public SwitchConsumer(int ordinal) {
        this.kind = ordinal;
    }

    /**
     * Kind 0 null-checks the throwable and reads its message, kind 1 only null-checks it, kind 4
     * reports it, and other kinds wrap it in UnhandledErrorException before reporting.
     */
    public final void handleError(Throwable th) {
        switch (this.kind) {
            case 0:
                Preconditions.checkNotNullParameter(th, "it");
                th.getMessage();
                return;
            case 1:
                Preconditions.checkNotNullParameter(th, StringDecoder.decode(new byte[]{-84, 42}, new byte[]{-59, 94, 84, 96, 12, 33, 25, 99}));
                return;
            case 4:
                RxErrorHandler.report(th);
                return;
            default:
                RxErrorHandler.report(new exceptions.UnhandledErrorException(th));
                return;
        }
    }

    @Override
    public final void accept(Object obj) {
        // Throwable kinds cast the argument, so another type fails with ClassCastException; kind 3
        // ignores it.
        switch (this.kind) {
            case 0:
                handleError((Throwable) obj);
                return;
            case 1:
                handleError((Throwable) obj);
                return;
            case 2:
                ((Boolean) obj).booleanValue();
                return;
            case 3:
                break;
            case 4:
                handleError((Throwable) obj);
                break;
            case 5:
                Intrinsics.checkNotNull(obj);
                throw null;
            default:
                handleError((Throwable) obj);
                return;
        }
    }

    @Override
    public final String toString() {
        // Only kind 3 overrides the default identity string.
        if (this.kind == 3) {
            return "EmptyConsumer";
        }
        return super.toString();
    }
}
