/*
 * Shows or hides the task page's top bar from the vertical scroll position of the view it listens
 * to.
 */
package app.drama;

import android.view.View;
import android.widget.LinearLayout;

import util.Preconditions;

import com.branovia.glitchvideo.effects.databinding.FTaskBinding;

public final class TaskScrollListener implements View.OnScrollChangeListener {

    public final FTaskBinding binding;

    public TaskScrollListener(FTaskBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Show the top bar once the header has scrolled up beneath it.
        int offset = binding.layHead.getBottom() - binding.layTop.getHeight();
        // With a header bottom of 600 and a bar height of 150, the bar appears at scrollY 450 and
        // hides again below that.
        boolean show = scrollY >= offset;
        LinearLayout layTop = binding.layTop;
        Preconditions.setVisible(layTop, show);
    }
}
