/*
 * Dialog that shows a drama's title and index and offers an unlock button; back only dismisses,
 * while unlock runs onUnlock and then dismisses, both through DialogButtonListener.
 */
package app.dialog;

import android.content.Context;

import app.base.BaseDialog;
import app.drama.UnlockAction;

import com.bytedance.sdk.dp.DPDrama;
import com.branovia.glitchvideo.effects.databinding.DDramaUnlockBinding;

public final class DramaUnlockDialog extends BaseDialog {
    public static DramaUnlockDialog current;

    public final DPDrama drama;
    public final UnlockAction onUnlock;

    public DramaUnlockDialog(Context ctx, DPDrama drama, UnlockAction onUnlock) {
        super(ctx, DramaUnlockBindingInflater.INSTANCE);
        this.drama = drama;
        this.onUnlock = onUnlock;
    }

    @Override
    public final void setupContent() {
        BaseDialog.configure(this, 0, 5);
        DDramaUnlockBinding view = (DDramaUnlockBinding) binding();
        // The int index is turned into text by concatenation, so it appears as plain digits after
        // the title.
        String titleText = this.drama.title + "" + this.drama.index + "";
        view.tvTitle.setText(titleText);
        view.back.setOnClickListener(new DialogButtonListener(this, 0));
        view.btUnlock.setOnClickListener(new DialogButtonListener(this, 1));
    }
}
