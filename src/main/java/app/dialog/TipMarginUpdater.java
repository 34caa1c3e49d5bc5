/*
 * Takes each animated value from LoginDialog's tip animator and sets it as the tip view's top
 * margin in whole pixels, then assigns the params again so the view lays out anew.
 */
package app.dialog;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import com.branovia.glitchvideo.effects.databinding.DRpLoginBinding;

public final class TipMarginUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final ViewGroup.MarginLayoutParams tipParams;
    public final LoginDialog dialog;

    public TipMarginUpdater(ViewGroup.MarginLayoutParams tipParams, LoginDialog dialog) {
        this.tipParams = tipParams;
        this.dialog = dialog;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        ViewGroup.MarginLayoutParams params = tipParams;
        // The Float cast holds because the animator is built with ofFloat; the int cast drops the
        // fraction, so 21.7 becomes 21.
        params.topMargin = (int) ((Float) animation.getAnimatedValue()).floatValue();
        ((DRpLoginBinding) dialog.binding()).tip.setLayoutParams(params);
    }
}
