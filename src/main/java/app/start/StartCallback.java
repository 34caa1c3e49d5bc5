/*
 * Holds the start activity together with the emitter of a pending start subscription; StartAction
 * attaches it to the agreement dialog.
 */
package app.start;

import com.branovia.glitchvideo.effects.activity.start.SPActivity;

import rx.emitter.CallbackEmitter;
import rx.observer.ResultEmitter;

public final class StartCallback {

    public final ResultEmitter callback;
    public final SPActivity activity;

    public StartCallback(SPActivity activity, CallbackEmitter emitter) {
        callback = emitter;
        this.activity = activity;
    }
}
