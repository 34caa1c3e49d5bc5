/*
 * Shows a login prompt whose confirm action runs only when the agreement checkbox is ticked, while
 * a tip view bobs up and down. The constructor fixes the confirm callback and builds the animator.
 * setupContent wires the four clickable views, registers a dismiss listener and starts the
 * animation. onClick sends each view to dismissing, confirming, or a Navigator call.
 */
package app.dialog;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import app.base.BaseDialog;
import app.crypto.StringDecoder;
import app.navigation.Navigator;
import initializer.LazyInitializer;
import kotlin.jvm.functions.Function0;

import com.branovia.glitchvideo.effects.databinding.DRpLoginBinding;

public final class LoginDialog extends BaseDialog implements View.OnClickListener {

    public final Function0 onConfirm;
    public final ValueAnimator tipAnimator;

    public LoginDialog(Context context) {
        super(context, RpLoginBindingInflater.INSTANCE);
        this.onConfirm = LazyInitializer.initStep5;
        // The range runs from 0 to 8dp converted with the system display metrics, e.g. 8 * 2.75 =
        // 22 px at density 2.75, and these pixels become the tip's top margin.
        this.tipAnimator = ValueAnimator.ofFloat(0.0f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8.0f, Resources.getSystem().getDisplayMetrics()));
    }

    @Override
    public final void setupContent() {
        BaseDialog.configure(this, 0xffffffff, 1);
        // The animator repeats forever and this class never cancels it, so the listener set here
        // is the only dismissal hook this class registers.
        setOnDismissListener(new DismissListener(this, 1));
        DRpLoginBinding binding = (DRpLoginBinding) binding();
        binding.back.setOnClickListener(this);
        binding.btLogin.setOnClickListener(this);
        binding.tvAgree.setOnClickListener(this);
        binding.tvPp.setOnClickListener(this);

        // The cast needs the tip's parent to give margin-capable layout params, or it throws
        // ClassCastException; TipMarginUpdater then changes this same object on every frame.
        ViewGroup.LayoutParams layoutParams = ((DRpLoginBinding) binding()).tip.getLayoutParams();
        ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) layoutParams;

        // Bounces the tip up and down by animating its top margin
        ValueAnimator animator = this.tipAnimator;
        animator.setDuration(600L);
        // With REVERSE and INFINITE repeats the value climbs 0 to 8dp in 600 ms and falls back in
        // the next 600 ms, a 1200 ms cycle.
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new TipMarginUpdater(marginParams, this));
        animator.start();
    }

    @Override
    public final void onClick(View v) {
        DRpLoginBinding binding = (DRpLoginBinding) binding();
        if (v == binding.back) {
            dismiss();
            return;
        }
        if (v == binding.btLogin) {
            // With the box unticked, a login tap does nothing: the callback is not run and the
            // dialog stays open; when ticked, the callback runs before the dismiss.
            if (binding.cbAgree.isChecked()) {
                onConfirm.invoke();
                dismiss();
            }
            return;
        }
        if (v == binding.tvAgree) {
            Navigator.show(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (v == binding.tvPp) {
            Navigator.show(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
