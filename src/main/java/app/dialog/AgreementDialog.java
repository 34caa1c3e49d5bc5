/*
 * Shows one of two dialogs picked by type: type 1 uses the withdraw layout and preloads the
 * step_show animation, and type 0 uses the authorization layout. For type 0, setupContent joins an
 * intro and two clickable AgreementSpan links into the tip text, wires the agree and disagree
 * buttons, and blocks cancelling. For any other type it fills the withdraw fields and animates the
 * first step label through showWithAnimation. The public callback field is shared:
 * showWithAnimation reads it as an Animation, and openPage reads it as a StartCallback whose
 * activity launches WebActivity.
 */
package app.dialog;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.base.BaseDialog;
import app.crypto.StringDecoder;
import app.drama.GeneralCallback;
import app.nav.AnimationEndListener;
import app.start.StartCallback;
import app.text.SpanBuilder;
import app.text.SpanResult;
import app.ui.ActionClickListener;
import kotlin.jvm.functions.Function0;
import util.Preconditions;

import com.branovia.glitchvideo.effects.R;
import com.branovia.glitchvideo.effects.activity.start.WebActivity;
import com.branovia.glitchvideo.effects.databinding.DAuthorizationBinding;
import com.branovia.glitchvideo.effects.databinding.DWithdrawRealBinding;

public final class AgreementDialog extends BaseDialog {
    public static final int MODE_NONE = 0;

    public final int dialogType;
    /**
     * Read by showWithAnimation as an Animation (set for type 1) and by openPage as a
     * StartCallback; each reader casts it, so the object stored must match the reader that runs.
     */
    public Object callback;

    public AgreementDialog(Context ctx, int type) {
        // The inflater is picked inside the super call because the base dialog receives it there;
        // type 1 gets the withdraw binding, every other type the authorization binding.
        super(ctx, type == 1 ? WithdrawRealBindingInflater.INSTANCE : AuthorizationBindingInflater.INSTANCE);
        this.dialogType = type;
        switch(type) {
            case 1:
                StringDecoder.decode(new byte[]{}, new byte[]{});
                this.callback = AnimationUtils.loadAnimation(ctx, R.anim.step_show);
                return;
            default:
                StringDecoder.decode(new byte[]{}, new byte[]{});
                return;
        }
    }

    // Opens the web page for the given link, using the activity held by the dialog's start callback.
    public static final void openPage(AgreementDialog dialog, String page) {
        // Nothing happens when callback is null; a non-null callback of another class fails this
        // cast.
        StartCallback starter = (StartCallback) dialog.callback;
        if (starter != null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            Context context = starter.activity;
            StringDecoder.decode(new byte[]{}, new byte[]{});
            // The second extra depends on whether page equals one specific string, choosing
            // between two values; page itself goes unchanged into the first extra.
            String extra = Preconditions.areEqual(page,
                    StringDecoder.decode(new byte[]{}, new byte[]{}))
                    ? StringDecoder.decode(new byte[]{}, new byte[]{})
                    : StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            Intent intent = new Intent(context, WebActivity.class);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), page);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), extra);
            context.startActivity(intent);
        }
    }

    /**
     * Precondition: callback must hold an Animation. Setting the listener replaces any earlier one
     * on that shared Animation, so only the latest onEnd is wrapped; the target is made visible
     * right after the animation starts.
     */
    public final void showWithAnimation(final AppCompatTextView target, final Function0<?> onEnd) {
        ((Animation) callback).setAnimationListener(new AnimationEndListener(new GeneralCallback(1, target, onEnd)));
        target.startAnimation((Animation) callback);
        Preconditions.setVisible(target, true);
    }

    @Override
    public final void setupContent() {
        switch(dialogType) {
            case 0:
                BaseDialog.configure(this, 0, 5);
                setCancelable(false);
                setCanceledOnTouchOutside(false);
                DAuthorizationBinding view = (DAuthorizationBinding) binding();
                // The tip text is the intro followed by two clickable agreement links.
                SpanBuilder intro = new SpanBuilder(null);
                String introText = StringDecoder.decode(new byte[]{}, new byte[]{});
                intro.applyPending();
                intro.type = 0;
                intro.text = introText;
                intro.applyPending();
                // tipText is the accumulator: SpannableStringBuilder.append returns the same
                // builder, so combined below is this object and later appends also change tipText.
                SpannableStringBuilder tipText = intro.builder;
                TextView introView = intro.textView;
                // The intro builder was given no TextView, so this is skipped and its text is used
                // only through tipText.
                if (introView != null) {
                    introView.setText(tipText);
                }
                intro.created = true;
                AppCompatTextView firstTip = ((DAuthorizationBinding) binding()).tvTip;
                SpanBuilder firstLink = new SpanBuilder(firstTip);
                String firstText = StringDecoder.decode(new byte[]{}, new byte[]{});
                firstLink.applyPending();
                firstLink.type = 0;
                firstLink.text = firstText;
                AgreementSpan firstSpan = new AgreementSpan(this, MODE_NONE);
                TextView firstView = firstLink.textView;
                // LinkMovementMethod is needed for the clickable span to receive taps; a movement
                // method already on tvTip is left in place.
                if (firstView != null && firstView.getMovementMethod() == null) {
                    firstView.setMovementMethod(LinkMovementMethod.getInstance());
                }
                firstLink.clickSpan = firstSpan;
                firstLink.applyPending();
                SpanResult firstResult = firstLink.builder;
                if (firstView != null) {
                    // This temporary setText on tvTip is overwritten by the final setText of
                    // tipText below.
                    firstView.setText(firstResult);
                }
                firstLink.created = true;
                SpannableStringBuilder combined = tipText.append(firstResult)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                AppCompatTextView secondTip = ((DAuthorizationBinding) binding()).tvTip;
                SpanBuilder secondLink = new SpanBuilder(secondTip);
                String secondText = StringDecoder.decode(new byte[]{}, new byte[]{});
                secondLink.applyPending();
                secondLink.type = 0;
                secondLink.text = secondText;
                AgreementSpan secondSpan = new AgreementSpan(this, 1);
                TextView secondView = secondLink.textView;
                // Both links target tvTip, so once the first link has set LinkMovementMethod this
                // check finds it and does nothing.
                if (secondView != null && secondView.getMovementMethod() == null) {
                    secondView.setMovementMethod(LinkMovementMethod.getInstance());
                }
                secondLink.clickSpan = secondSpan;
                secondLink.applyPending();
                SpanResult secondResult = secondLink.builder;
                if (secondView != null) {
                    secondView.setText(secondResult);
                }
                secondLink.created = true;
                combined.append(secondResult);
                view.tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
                // Shows the intro, the first link, the text appended after it and the second link,
                // because every append went into tipText.
                view.tvTip.setText(tipText);
                view.btAgree.setOnClickListener(new DialogClickListener(MODE_NONE, this));
                view.btDisagree.setOnClickListener(new ActionClickListener(1));
                return;
            default:
                BaseDialog.configure(this, -1, 1);
                DWithdrawRealBinding withdrawBinding = (DWithdrawRealBinding) binding();
                withdrawBinding.back.setOnClickListener(new DialogClickListener(2, this));
                withdrawBinding.tvMoney.setText("");
                withdrawBinding.tvAccount.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The first step label animates in, with a WithdrawStepAction for step 1 passed as
                // the end action.
                showWithAnimation(withdrawBinding.labelStep1, new WithdrawStepAction(this, withdrawBinding, 1));
                return;
        }
    }
}
