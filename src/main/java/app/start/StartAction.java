/*
 * Drives the start screen flow through one class that serves three callback roles. As a subscribe
 * callback it completes at once when InitializerConfig reports initialization is done; otherwise
 * it builds an agreement dialog, stores it on the activity, hands it the emitter through
 * StartCallback and launches ShowDialogContinuation to show it. As a single-result callback,
 * called from ActionRunner, it reports success with true. As a run action it opens MainActivity
 * and finishes the start activity.
 */
package app.start;

import android.content.Intent;

import androidx.lifecycle.LifecycleOwnerKt;

import app.crypto.StringDecoder;
import app.dialog.AgreementDialog;

import initializer.InitializerConfig;

import rx.emitter.CallbackEmitter;
import rx.functions.RunAction;
import rx.observer.SingleSubscribeCallback;
import rx.observer.SubscribeCallback;

import util.Preconditions;

import com.branovia.glitchvideo.effects.activity.home.MainActivity;
import com.branovia.glitchvideo.effects.activity.start.SPActivity;

public final class StartAction implements RunAction, SubscribeCallback, SingleSubscribeCallback {

    public final SPActivity activity;

    /**
     * Selects the handleResult branch; 2 and every other value both emit true.
     */
    public final int type;

    public StartAction(SPActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onSubscribe(CallbackEmitter callback) {
        Preconditions.checkNotNullValue(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));

        StringDecoder.decode(new byte[]{}, new byte[]{});
        if(InitializerConfig.instance.initialized) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});

            callback.onComplete();
        } else {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});

            final AgreementDialog dialog = new AgreementDialog(activity, 0);

            // This branch never signals the emitter itself; the emitter is handed to the dialog
            // through StartCallback.
            dialog.callback = new StartCallback(activity, callback);
            // Must be set before launching, because ShowDialogContinuation reads agreementDialog
            // and checks it is not null before showing it.
            activity.agreementDialog = dialog;

            // The dialog is shown from a coroutine on the activity's lifecycle scope.
            Preconditions.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, new ShowDialogContinuation(activity, null), 3);
        }
    }

    public final void handleResult(CallbackEmitter callback) {
        switch (type) {
            case 2: {

                Preconditions.checkNotNullValue(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));

                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});

                callback.onSuccess(true);
                break;
            }
            default: {

                Preconditions.checkNotNullValue(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));

                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});

                callback.onSuccess(true);
                break;
            }
        }
    }

    @Override
    public void run() {

        Preconditions.checkNotNullValue(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));

        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});

        final Intent create = new Intent(activity, MainActivity.class);

        activity.startActivity(create);
        // Finishing after startActivity removes the start screen from the back stack, so Back from
        // MainActivity does not return here.
        activity.finish();
    }

}
