/*
 * Goes from a fresh install to the first home drama in DramaActivity, then drives the series list,
 * the unlock dialog and the reward ad. Results are read from binding views, the widget's current
 * episode index, and the text of the player fragment's first child. The @After step resets static
 * login, ad and dialog state, because statics survive between tests. It also re-inits TTAdSdk with
 * a working config, because one test breaks the SDK on purpose.
 */
package com.branovia.glitchvideo.effects.activity.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.branovia.glitchvideo.effects.AppStarter;
import com.branovia.glitchvideo.effects.activity.home.MainActivity;
import com.branovia.glitchvideo.effects.databinding.ADramaBinding;
import com.branovia.glitchvideo.effects.databinding.DDramaUnlockBinding;
import com.branovia.glitchvideo.effects.databinding.DSeriesBinding;
import com.branovia.glitchvideo.effects.databinding.FHomeBinding;
import com.branovia.glitchvideo.effects.databinding.ISeriesBinding;
import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import account.LoginState;
import ads.AdState;
import app.adapter.BindingHolder;
import app.dialog.DramaSeriesDialog;
import app.dialog.DramaUnlockDialog;
import app.drama.HomeFragment;
import helpers.UnlockChecker;

@RunWith(RobolectricTestRunner.class)
public class DramaPlayerTest {
    /**
     * Episodes count from 1 while list positions count from 0. The first episode past the free
     * ones is therefore LOCKED and sits at list position LOCKED - 1.
     */
    private static final int LOCKED = UnlockChecker.FREE_EPISODES + 1;

    @Before
    public void freshInstall() {
        AppStarter.freshInstall();
    }

    @After
    public void resetStatics() {
        LoginState.loggedIn = false;
        LoginState.vip = false;
        AdState.loading = false;
        AdState.rewardAd = null;
        DramaUnlockDialog.current = null;
        // Undoes the broken SDK setup from the failed-load test, so later tests can load ads
        // again.
        TTAdSdk.init(RuntimeEnvironment.getApplication(), new TTAdConfig.Builder().appName("app").build());
        TTAdSdk.start(null);
    }

    @Test
    public void homeDramaOpensInPlayerWithTitleEpisodeAndSeriesCount() {
        DramaActivity page = openFirstHomeDrama();
        DPDrama drama = page.getDrama();
        ADramaBinding b = (ADramaBinding) page.getBinding();
        // The info line is the title followed directly by the episode number.
        assertEquals(drama.title + "1", b.tvInfo.getText().toString());
        assertTrue(b.btSeries.getText().toString().contains(String.valueOf(drama.total)));
        // The player text has three lines: the title, "episode/total", and the state.
        assertEquals(drama.title + "\n1/" + drama.total + "\nplaying", playerText(page));
    }

    @Test
    public void pickingAFreeEpisodeInTheSeriesListPlaysIt() {
        DramaActivity page = openFirstHomeDrama();
        DramaSeriesDialog list = openSeries(page);
        // Position 2 is episode 3.
        tap(((DSeriesBinding) list.binding()).rv, 2);
        assertFalse(list.isShowing());
        assertEquals(3, page.dramaWidget.getCurrentDramaIndex());
        assertEquals(page.getDrama().title + "3", ((ADramaBinding) page.getBinding()).tvInfo.getText().toString());
        assertTrue(playerText(page).endsWith("3/" + page.getDrama().total + "\nplaying"));
        // The cover stays hidden for an episode that can be played.
        assertEquals(View.GONE, ((ADramaBinding) page.getBinding()).cover.getVisibility());
    }

    @Test
    public void vipPlaysALateEpisodeAndTheListOpensScrolledToIt() {
        LoginState.loggedIn = true;
        LoginState.vip = true;
        DramaActivity page = openFirstHomeDrama();
        // The VIP flags are set before opening, so a late episode plays without an unlock dialog;
        // it sits at list position late - 1.
        int late = page.getDrama().total - 5;
        tap(((DSeriesBinding) openSeries(page).binding()).rv, late - 1);
        assertFalse(ShadowDialog.getLatestDialog() instanceof DramaUnlockDialog);
        assertTrue(playerText(page).endsWith(late + "/" + page.getDrama().total + "\nplaying"));

        // No tap here lays the list out, so the holder exists only if the reopened dialog scrolls
        // to the current episode itself. Its tvEpisode must be selected.
        RecyclerView rv = ((DSeriesBinding) openSeries(page).binding()).rv;
        RecyclerView.ViewHolder current = rv.findViewHolderForAdapterPosition(late - 1);
        assertNotNull("current episode is on screen", current);
        assertTrue(((ISeriesBinding) ((BindingHolder) current).binding).tvEpisode.isSelected());
    }

    @Test
    public void lockedEpisodeShowsCoverAndUnlockDialogAndTheRewardVideoUnlocksIt() {
        DramaActivity page = openFirstHomeDrama();
        DramaUnlockDialog dialog = pickLockedEpisode(page);
        // Opening the unlock dialog has already loaded the reward video.
        assertNotNull("reward video loaded", AdState.rewardAd);

        ((DDramaUnlockBinding) dialog.binding()).btUnlock.performClick();
        AppStarter.settle();
        // The reward unlocks that episode of that drama, hides the cover and starts playing it.
        assertFalse(UnlockChecker.isLocked(LOCKED, page.getDrama().id));
        assertEquals(View.GONE, ((ADramaBinding) page.getBinding()).cover.getVisibility());
        assertEquals(LOCKED, page.dramaWidget.getCurrentDramaIndex());
        assertTrue(playerText(page).endsWith(LOCKED + "/" + page.getDrama().total + "\nplaying"));
    }

    @Test
    public void closingTheUnlockDialogLeavesTheEpisodeLocked() {
        DramaActivity page = openFirstHomeDrama();
        DramaUnlockDialog dialog = pickLockedEpisode(page);
        ((DDramaUnlockBinding) dialog.binding()).back.performClick();
        // Closing with back leaves the episode locked: the cover stays visible and the player
        // state is "locked".
        AppStarter.settle();
        assertFalse(dialog.isShowing());
        assertTrue(UnlockChecker.isLocked(LOCKED, page.getDrama().id));
        assertEquals(View.VISIBLE, ((ADramaBinding) page.getBinding()).cover.getVisibility());
        assertTrue(playerText(page).endsWith("\nlocked"));
    }

    @Test
    public void failedAdLoadIsRetriedOnTheNextUnlock() {
        DramaActivity page = openFirstHomeDrama();
        TTAdSdk.init(page, null);
        TTAdSdk.start(null); // ad SDK not ready: the load fails
        DramaUnlockDialog dialog = pickLockedEpisode(page);
        // The test expects the failed load to leave no ad and no load in progress, so the next
        // unlock can try again.
        assertFalse("failed load is no longer in progress", AdState.loading);
        assertNull(AdState.rewardAd);

        // A working config before the retry, so the next load can succeed.
        TTAdSdk.init(page, new TTAdConfig.Builder().appName("app").build());
        TTAdSdk.start(null);
        ((DDramaUnlockBinding) dialog.binding()).btUnlock.performClick(); // retries the load
        AppStarter.settle();
        // The first tap only loaded the ad. The unlock needs another tap, on the dialog that the
        // cover tap opens, which is reached through DramaUnlockDialog.current.
        assertNotNull(AdState.rewardAd);
        ((ADramaBinding) page.getBinding()).cover.performClick(); // dialog again, now with an ad
        AppStarter.settle();
        ((DDramaUnlockBinding) DramaUnlockDialog.current.binding()).btUnlock.performClick();
        AppStarter.settle();
        assertFalse(UnlockChecker.isLocked(LOCKED, page.getDrama().id));
        assertTrue(playerText(page).endsWith("\nplaying"));
    }

    private static DramaActivity openFirstHomeDrama() {
        MainActivity main = AppStarter.startToMain();
        // Page 0 of the main screen is the home fragment.
        HomeFragment home = (HomeFragment) main.getFragments().get(0);
        // Tapping the first home item makes MainActivity start the player; that intent is what
        // gets opened.
        tap(((FHomeBinding) home.getBinding()).rv, 0);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull("player opened", next);
        return AppStarter.open(DramaActivity.class, next);
    }

    private static DramaSeriesDialog openSeries(DramaActivity page) {
        ((ADramaBinding) page.getBinding()).btSeries.performClick();
        AppStarter.settle();
        // The latest dialog must be the series list and be showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DramaSeriesDialog && dialog.isShowing());
        return (DramaSeriesDialog) dialog;
    }

    private static DramaUnlockDialog pickLockedEpisode(DramaActivity page) {
        tap(((DSeriesBinding) openSeries(page).binding()).rv, LOCKED - 1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DramaUnlockDialog && dialog.isShowing());
        // The static current field must refer to the dialog being shown.
        assertSame(dialog, DramaUnlockDialog.current);
        assertEquals(View.VISIBLE, ((ADramaBinding) page.getBinding()).cover.getVisibility());
        assertTrue(playerText(page).endsWith(LOCKED + "/" + page.getDrama().total + "\nlocked"));
        return (DramaUnlockDialog) dialog;
    }

    private static String playerText(DramaActivity page) {
        // Expects the fragment's root to be a ViewGroup whose first child is a TextView; otherwise
        // the casts throw.
        ViewGroup root = (ViewGroup) page.dramaWidget.getFragment().getView();
        return ((TextView) root.getChildAt(0)).getText().toString();
    }

    /** Taps the list item at {@code position}, laying the list out first if needed. */
    static void tap(RecyclerView rv, int position) {
        // Scrolling first brings the position into the range that the manual layout below creates
        // holders for; findViewHolderForAdapterPosition returns null for positions that are not
        // laid out.
        rv.scrollToPosition(position);
        // A fixed 1080 by 1920 exact measure and layout, so holders exist even if no layout pass
        // has run yet.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("item " + position + " shown", holder);
        holder.itemView.performClick();
        // Lets work posted by the click run before the caller checks the result.
        AppStarter.settle();
    }
}
