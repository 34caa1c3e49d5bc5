/*
 * Replaces an ImageView's current drawable with a TransitionDrawable that fades from the old
 * picture to the new one over the set duration, then reports that a transition ran by returning
 * true.
 */
package app.image.transition;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

import target.ImageViewTarget;

public final class CrossFadeTransition implements TransitionFactory {
    public final int duration;
    public boolean crossFade;

    public CrossFadeTransition(int duration, boolean crossFade) {
        this.duration = duration;
        this.crossFade = crossFade;
    }

    @Override
    public boolean transition(Object data, Target adapter) {
        Drawable transitionDrawable = (Drawable) data;
        // The adapter must be an ImageViewTarget whose view is an ImageView, and data must be a
        // Drawable, or these casts throw ClassCastException.
        Drawable previous = ((ImageView) ((ImageViewTarget) adapter).view).getDrawable();

        // We might get a null result.
        if (previous == null) {
            // A transparent first layer lets the fade still run on an empty view, so the new image
            // fades in from nothing.
            previous = new ColorDrawable(Color.TRANSPARENT);
        }

        TransitionDrawable glideTransitionDrawable =
                new TransitionDrawable(new Drawable[]{previous, transitionDrawable});
        // With cross-fade off, the first layer stays fully drawn under the second while it fades
        // in.
        glideTransitionDrawable.setCrossFadeEnabled(crossFade);
        glideTransitionDrawable.startTransition(duration);
        ((ImageView) ((ImageViewTarget) adapter).view).setImageDrawable(glideTransitionDrawable);
        return true;
    }
}
