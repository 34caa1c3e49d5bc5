/*
 * Walks a user from the home grid into the player and back. It then checks that the watched drama
 * appears in the home screen's recent row and in the history tab, together with the episode
 * reached. Finally, tapping the history row must reopen the player at that episode. The activity
 * lifecycle is driven by hand: main is paused while the player runs for 16 simulated seconds, then
 * resumed, with AppStarter.settle after each step.
 */
package app.drama;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.branovia.glitchvideo.effects.AppStarter;
import com.branovia.glitchvideo.effects.activity.home.MainActivity;
import com.branovia.glitchvideo.effects.activity.play.DramaActivity;
import com.branovia.glitchvideo.effects.databinding.AMainBinding;
import com.branovia.glitchvideo.effects.databinding.FHistoryBinding;
import com.branovia.glitchvideo.effects.databinding.FHomeBinding;
import com.branovia.glitchvideo.effects.databinding.IHistoryBinding;
import com.branovia.glitchvideo.effects.databinding.IRecentBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.time.Duration;

import app.adapter.BindingHolder;
import app.model.DramaItem;
import util.DramaHolder;

@RunWith(RobolectricTestRunner.class)
public class HistoryTabTest {
    @org.junit.Before
    public void freshInstall() {
        AppStarter.freshInstall();
    }

    /**
     * Forces a layout pass 1080 px wide and at most 4000 px tall. Without one the RecyclerView has
     * no view holders and the lookup returns null.
     */
    private static BindingHolder holder(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return (BindingHolder) rv.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void playedDramaIsListedWithEpisodeReachedAndReopens() {
        MainActivity main = AppStarter.startToMain();
        HomeFragment home = (HomeFragment) main.getFragments().get(0);
        FHomeBinding homeBinding = (FHomeBinding) home.getBinding();
        // Position 1 is the item clicked below, so its title and id are what the later assertions
        // compare against.
        DramaItem played = (DramaItem) home.getAdapter().items.get(1);

        // The user opens a drama from the home grid and watches episode 1 through to episode 2.
        holder(homeBinding.rv, 1).itemView.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The pause and resume are invoked by reflection so that main goes through the same
        // lifecycle as real navigation. The resume call passes false and the reason "back".
        ReflectionHelpers.callInstanceMethod(Activity.class, main, "performPause");
        AppStarter.open(DramaActivity.class, intent);
        // Sixteen seconds of looper time is expected to carry playback from episode 1 into episode
        // 2, the value the history row later reports.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        ReflectionHelpers.callInstanceMethod(Activity.class, main, "performResume",
                ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "back"));
        AppStarter.settle();

        IRecentBinding recent = (IRecentBinding) holder(homeBinding.rvRecent, 0).binding;
        assertEquals(played.drama.title, recent.tvName.getText().toString());
        assertEquals(View.VISIBLE, homeBinding.layRecent.getVisibility());

        ((AMainBinding) main.getBinding()).tab.getTabAt(2).select();
        AppStarter.settle();
        HistoryFragment history = (HistoryFragment) main.getFragments().get(2);
        RecyclerView rv = ((FHistoryBinding) history.getBinding()).rv;
        assertEquals(1, history.getAdapter().getItemCount());
        BindingHolder row = holder(rv, 0);
        IHistoryBinding item = (IHistoryBinding) row.binding;
        assertEquals(played.drama.title, item.tvName.getText().toString());
        // The label is expected to say that viewing reached episode 2, matching the index asserted
        // after the row is reopened.
        assertEquals("观看到第2集", item.now.getText().toString());

        row.itemView.performClick();
        assertEquals(DramaActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // DramaHolder.drama holds the drama handed to the player; index 2 means the reopened
        // player resumes at the episode reached.
        assertEquals(played.id, DramaHolder.drama.id);
        assertEquals(2, DramaHolder.drama.index);
    }
}
