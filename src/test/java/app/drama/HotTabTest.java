/*
 * Tests the hot tab, a pager of drama previews. The settled page hosts a preview widget whose text
 * view reports the title, the episode and a state word. Episodes after the first are locked in
 * preview. Completion advances the pager and swaps in a new widget, and the page buttons open the
 * player, show toasts or open the user centre. Time is advanced with the main looper's idleFor.
 */
package app.drama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.branovia.glitchvideo.effects.AppStarter;
import com.branovia.glitchvideo.effects.R;
import com.branovia.glitchvideo.effects.activity.home.MainActivity;
import com.branovia.glitchvideo.effects.activity.play.DramaActivity;
import com.branovia.glitchvideo.effects.activity.setting.UserCenterActivity;
import com.branovia.glitchvideo.effects.databinding.AMainBinding;
import com.branovia.glitchvideo.effects.databinding.FHotBinding;
import com.bytedance.sdk.dp.IDPWidget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.model.DramaItem;
import util.DramaHolder;

@RunWith(RobolectricTestRunner.class)
public class HotTabTest {
    private MainActivity main;
    private DramaFragment hot;
    private FHotBinding b;

    @org.junit.Before
    public void freshInstall() {
        AppStarter.freshInstall();
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** From the app's start, taps the hot tab and lets the first page settle. */
    private void openHotTab() {
        main = AppStarter.startToMain();
        ((AMainBinding) main.getBinding()).tab.getTabAt(1).select();
        // Half a second of looper time lets the first page settle, which is when its preview is
        // attached.
        idle(500);
        hot = (DramaFragment) main.getFragments().get(1);
        b = (FHotBinding) hot.getBinding();
    }

    private String item(int position) {
        return ((DramaItem) hot.getAdapter().items.get(position)).drama.title;
    }

    /**
     * Casts the widget fragment's root to a ViewGroup and reads its first child as a TextView. The
     * text is expected to be the title, a newline, the episode as 1/ followed by the total, and a
     * trailing state word.
     */
    private String playerText() {
        return ((TextView) ((android.view.ViewGroup) hot.getWidget().getFragment().getView()).getChildAt(0))
                .getText().toString();
    }

    @Test
    public void hotTabPreviewsSettledPageAndNextOpensPlayer() {
        openHotTab();
        assertEquals(10, hot.getAdapter().getItemCount());
        // Pages are located by their position tag, so tag 0 is the first page.
        View page = b.drawDramaFrame.findViewWithTag(0);
        assertNotNull(page.findViewById(R.id.drama_preview));
        // The assertion message is the player text itself, so a failure shows what was displayed.
        assertTrue(playerText(), playerText().startsWith(item(0) + "\n1/"));
        assertTrue(playerText().endsWith("playing"));

        page.findViewById(R.id.bt_next).performClick();
        assertEquals(DramaActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(((DramaItem) hot.getAdapter().items.get(0)).id, DramaHolder.drama.id);
    }

    @Test
    public void previewBlocksEpisodesAfterTheFirst() {
        openHotTab();
        IDPWidget widget = hot.getWidget();
        // Jumping to episode index 2 while previewing is expected to put the player in the locked
        // state.
        widget.setCurrentDramaIndex(2);
        assertTrue(playerText(), playerText().endsWith("locked"));
    }

    @Test
    public void completionMovesToNextPageWithItsOwnPreview() {
        openHotTab();
        IDPWidget first = hot.getWidget();
        // Fifteen seconds plus one is expected to pass the end of the preview episode, after which
        // the pager moves to page 1.
        idle(15_000 + 1_000);
        assertEquals(1, b.drawDramaFrame.getCurrentItem());
        // A different widget instance shows that the page change built a new player rather than
        // reusing the old one.
        assertNotSame(first, hot.getWidget());
        assertTrue(playerText(), playerText().startsWith(item(1) + "\n1/"));
        assertNotNull(b.drawDramaFrame.findViewWithTag(1).findViewById(R.id.drama_preview));
        View oldPage = b.drawDramaFrame.findViewWithTag(0);
        // The old page may have been recycled and no longer exist; either way it must not still
        // hold a preview view.
        assertNull(oldPage == null ? null : oldPage.findViewById(R.id.drama_preview));
    }

    @Test
    public void addAndWithdrawShowToastsAvatarOpensUserCentre() {
        openHotTab();
        int toasts = ShadowToast.shownToastCount();
        b.drawDramaFrame.findViewWithTag(0).findViewById(R.id.bt_add).performClick();
        // The add button and then the withdraw button each add exactly one toast to the baseline
        // taken before.
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        b.top.btWithdraw.performClick();
        assertEquals(toasts + 2, ShadowToast.shownToastCount());
        b.top.avatar.performClick();
        assertEquals(UserCenterActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
