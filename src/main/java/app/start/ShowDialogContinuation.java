/*
 * A coroutine body, written as a hand-built state machine, that yields once to a scheduler and
 * then shows the agreement dialog stored on the activity. On the first run (label 0) it sets label
 * to 1, wraps itself in a cancellable continuation and schedules it, returning the suspended
 * marker while the result is pending. When resumed, label is 1, the failure check runs and
 * execution falls through to showing the dialog. StartAction must assign activity.agreementDialog
 * before launching this block.
 */
package app.start;

import kotlin.jvm.functions.Function2;

import android.app.Dialog;

import app.crypto.StringDecoder;

import com.branovia.glitchvideo.effects.activity.start.SPActivity;

import util.Preconditions;

import kotlin.coroutines.ContinuationInterceptor;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutine.DefaultScheduler;
import coroutine.DelayScheduler;
import kotlinx.coroutines.CoroutineScope;
import coroutine.SuspendBlock;
import coroutine.SuspendContinuation;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlin.Unit;

public final class ShowDialogContinuation extends SuspendBlock implements Function2<Object, Object, Object> {

    /**
     * Resume point: 0 before the first run, 1 after scheduling; any other value is rejected with
     * an exception.
     */
    public int label;
    public final SPActivity activity;

    public ShowDialogContinuation(SPActivity activity, Continuation continuation) {
        super(continuation);

        this.activity = activity;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        return new ShowDialogContinuation(activity, continuation);
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        // Builds a fresh instance for the given continuation and starts it, so each launch keeps
        // its own label.
        return ((ShowDialogContinuation) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        final int state = label;
        final Unit unit = Unit.INSTANCE;

        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // Resumed after the suspension point.
            util.Helpers.throwOnFailure(result);
        } else {
            util.Helpers.throwOnFailure(result);
            label = 1;

            final SuspendContinuation continuation = new SuspendContinuation(1, Preconditions.intercepted(this));
            continuation.initCancellability();

            // Use the scheduler from the context if there is one, else the default one.
            final CoroutineContext.Element element = continuation.getContext().get(ContinuationInterceptor.Key);
            DelayScheduler scheduler;
            if (element instanceof DelayScheduler) {
                scheduler = (DelayScheduler) element;
            } else {
                scheduler = null;
            }
            (scheduler == null ? DefaultScheduler.instance : scheduler).schedule(continuation);

            final Object value = continuation.getResult();
            // Reduces to value == suspended: a pending result returns the marker, while an
            // immediate result falls straight through to showing the dialog.
            if ((value != suspended ? unit : value) == suspended) {
                return suspended;
            }
        }

        final Dialog dialog = activity.agreementDialog;

        Preconditions.checkNotNull(dialog);
        dialog.show();

        return unit;
    }
}
