/*
 * Adapter for task rows that compares the shared AppConfig.progress with each item's target. A row
 * is disabled once its task is completed, and it is activated once progress reaches the target.
 * Its state label picks one of three strings from those two flags. Rows below target show how much
 * is missing and a progress/target counter. Rows at or past target show a fixed sub-label and hide
 * the counter.
 */
package app.ui;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;

import app.adapter.BindingHolder;
import util.Preconditions;
import app.config.AppConfig;
import app.crypto.StringDecoder;
import app.model.TaskItem;

import com.branovia.glitchvideo.effects.R;
import com.branovia.glitchvideo.effects.databinding.ITaskBinding;

import java.util.Arrays;

public final class TaskAdapter extends BindingAdapter {
    /**
     * Format pattern applied to both the remaining gap and the current progress before they are
     * inserted into the row text.
     */
    public final String remainFormat = StringDecoder.decode(new byte[]{}, new byte[]{});

    public TaskAdapter() {
        super(TaskBindingInflater.INSTANCE);
    }

    @Override
    public final void bindItem(BindingHolder holder, Object data, int index) {
        TaskItem item = (TaskItem) data;
        Preconditions.checkNotNull(holder, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Preconditions.checkNotNull(item, StringDecoder.decode(new byte[]{}, new byte[]{}));

        ITaskBinding binding = (ITaskBinding) holder.binding;

        // Reaching the target exactly counts. With target 10, progress 10 is enough and progress 9
        // is not.
        boolean enough = (AppConfig.progress >= item.target);

        binding.getRoot()
                .setEnabled(!item.completed);
        binding.getRoot()
                .setActivated(enough);

        // Completion wins over progress: a completed task shows the disabled label even when its
        // target is met, and only incomplete tasks choose between the active and normal labels.
        int stateRes = item.completed ? R.string.label_box_dis : enough ? R.string.label_box_act : R.string.label_box_nor;
        binding.tvState.setText(stateRes);

        Context context = binding.getRoot()
                .getContext();
        TextView tvRemain = binding.tvRemain;
        CharSequence remainInfo;
        if (enough) {
            remainInfo = context.getString(R.string.label_box_sub);
        } else {
            // Positive here because this branch runs only when progress is below target. With
            // target 10 and progress 3, the gap is 7.
            int gap = item.target - AppConfig.progress;
            Object[] formatArgs = new Object[1];
            String format = String.format(remainFormat, Arrays.copyOf(new Object[]{gap}, 1));
            Preconditions.checkNotNullExpressionValue(format, StringDecoder.decode(new byte[]{}, new byte[]{}));
            formatArgs[0] = format;
            String remainText = context.getString(R.string.arg_box_remain, formatArgs);
            Preconditions.checkNotNullExpressionValue(remainText, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The string resource is parsed as HTML, so markup in it is rendered as styling.
            remainInfo = Html.fromHtml(remainText, Html.FROM_HTML_MODE_LEGACY);
        }
        tvRemain.setText(remainInfo);

        TextView tvProgress = binding.tvProgress;
        Preconditions.checkNotNullExpressionValue(tvProgress, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The counter is shown only while the target is not yet reached.
        Preconditions.setVisible(tvProgress, !enough);

        // Builds the formatted progress, a slash and the raw target. For progress 3 and target 10
        // the text is 3/10, with the 3 passed through remainFormat first.
        StringBuilder sb = new StringBuilder();
        String format2 = String.format(remainFormat, Arrays.copyOf(new Object[]{AppConfig.progress}, 1));
        Preconditions.checkNotNullExpressionValue(format2, StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(format2);
        sb.append("/");
        sb.append(item.target);
        binding.tvProgress.setText(Html.fromHtml(sb.toString(), Html.FROM_HTML_MODE_LEGACY));
    }

    /**
     * Rows read AppConfig.progress only while being bound, so this must be called after progress
     * changes for the rows to reflect it.
     */
    public final void update() {
        notifyDataSetChanged();
    }
}
