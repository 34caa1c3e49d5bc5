package app.start;

import lambda.TwoArgFunction;

import android.app.Dialog;

import app.crypto.StringDecoder;

import com.branovia.glitchvideo.effects.activity.start.SPActivity;

import util.Preconditions;

import cache.ResourceCache;

import coroutine.CoroutineMarkers;
import coroutine.DefaultScheduler;
import coroutine.DelayScheduler;
import coroutine.Scope;
import coroutine.SuspendBlock;
import coroutine.SuspendContinuation;
import coroutine.context.ContextElement;
import coroutine.context.Continuation;

import result.UnitValue;

public final class ShowDialogContinuation extends SuspendBlock implements TwoArgFunction {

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
        return ((ShowDialogContinuation) create((Scope) value, (Continuation) continuation)).invokeSuspend(UnitValue.instance);
    }

    @Override
    public Object invokeSuspend(Object result) {
        final CoroutineMarkers suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
        final int state = label;
        final UnitValue unit = UnitValue.instance;

        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // Resumed after the suspension point.
            com.bumptech.glide.e_2.w(result);
        } else {
            com.bumptech.glide.e_2.w(result);
            label = 1;

            final SuspendContinuation continuation = new SuspendContinuation(1, Preconditions.intercepted(this));
            continuation.initCancellability();

            // Use the scheduler from the context if there is one, else the default one.
            final ContextElement element = continuation.getContext().get(ResourceCache.contextKey);
            DelayScheduler scheduler;
            if (element instanceof DelayScheduler) {
                scheduler = (DelayScheduler) element;
            } else {
                scheduler = null;
            }
            (scheduler == null ? DefaultScheduler.instance : scheduler).schedule(continuation);

            final Object value = continuation.getResult();
            if ((value != suspended ? unit : value) == suspended) {
                return suspended;
            }
        }

        final Dialog dialog = activity.loader;

        Preconditions.checkNotNull(dialog);
        dialog.show();

        return unit;
    }
}
