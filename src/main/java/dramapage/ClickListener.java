package dramapage;

import android.view.View;

import com.branovia.glitchvideo.effects.activity.play.DramaActivity;

/** Forwards a click on one of the player page's views (withdraw 0, avatar 1, cover 2) to the page. */
public final class ClickListener implements View.OnClickListener {
    public final DramaActivity activity;
    public final int kind;

    public ClickListener(DramaActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.itemClick(view);
    }
}
