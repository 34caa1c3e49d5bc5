/*
 * Tip dialog for a TaskItem box, showing how far the box target is from the current progress and a
 * count with its label. The close and OK buttons both use this dialog as their listener, and
 * either one dismisses it. Both lines are formatted from string resources and rendered through
 * Navigator.toHtml.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

import app.base.BaseDialog;
import app.crypto.StringDecoder;
import app.model.TaskItem;
import app.navigation.Navigator;
import util.Preconditions;
import app.config.AppConfig;

import com.branovia.glitchvideo.effects.R;
import com.branovia.glitchvideo.effects.databinding.DBoxTipBinding;

public final class TipBoxDialog extends BaseDialog implements View.OnClickListener {
    public final TaskItem item;
    public final int count;
    public final String title;
    public final String label;

    public TipBoxDialog(Context ctx, TaskItem box, int count) {
        super(ctx, BoxTipBindingInflater.INSTANCE);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        Preconditions.requireNonNull(box, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.item = box;
        this.count = count;
        this.title = StringDecoder.decode(new byte[]{}, new byte[]{});
        this.label = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }

    @Override
    public final void setupContent() {
        BaseDialog.configure(this, 0, 5);
        DBoxTipBinding view = (DBoxTipBinding) binding();
        view.btClose.setOnClickListener(this);
        view.btOk.setOnClickListener(this);
        // The first argument is the remaining amount, item.target minus AppConfig.progress: target
        // 10 and progress 4 give 6, and progress past the target gives a negative number. Every
        // argument passes through Navigator.escape before formatting.
        String titleText = getContext().getString(R.string.arg_box_tip1, new Object[] {Navigator.escape(String.valueOf(this.item.target - AppConfig.progress)), Navigator.escape(this.title)});
        Preconditions.checkNotNullExpressionValue(titleText, StringDecoder.decode(new byte[]{}, new byte[]{}));
        String countText = getContext().getString(R.string.arg_box_tip2, new Object[] {Navigator.escape(String.valueOf(this.count)), Navigator.escape(this.label)});
        Preconditions.checkNotNullExpressionValue(countText, StringDecoder.decode(new byte[]{}, new byte[]{}));
        view.tvTitle.setText(Navigator.toHtml(titleText));
        view.tvCount.setText(Navigator.toHtml(countText));
    }
}
