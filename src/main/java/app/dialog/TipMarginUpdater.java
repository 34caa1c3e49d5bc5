package app.dialog;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import app.base.BaseDialog;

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
        BaseDialog dialog = this.dialog;
        Object oAnimatedValue = animation.getAnimatedValue();
        params.topMargin = (int) ((Float) oAnimatedValue).floatValue();
        ((DRpLoginBinding) dialog.binding()).tip.setLayoutParams(params);
    }
}
