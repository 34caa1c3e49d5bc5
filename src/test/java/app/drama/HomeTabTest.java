/*
 * Drives the home tab of MainActivity after a fresh install: the catalogue grid, its category
 * tabs, pull to refresh, the recent-watched row and the top-bar buttons. Each test calls start,
 * which launches to the main activity and caches the home fragment and its binding. Item views
 * become reachable only after a forced measure and layout. Navigation is checked through the
 * shadow activity's next started intent, dialogs through ShadowDialog, and toasts through count
 * differences. The After hook clears the static LoginState.loggedIn, which the avatar tests
 * change.
 */
package app.drama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.branovia.glitchvideo.effects.AppStarter;
import com.branovia.glitchvideo.effects.activity.home.MainActivity;
import com.branovia.glitchvideo.effects.activity.play.DramaActivity;
import com.branovia.glitchvideo.effects.activity.search.SearchActivity;
import com.branovia.glitchvideo.effects.activity.setting.UserCenterActivity;
import com.branovia.glitchvideo.effects.databinding.AMainBinding;
import com.branovia.glitchvideo.effects.databinding.FHomeBinding;
import com.branovia.glitchvideo.effects.databinding.FHotBinding;
import com.branovia.glitchvideo.effects.databinding.IDramaBinding;
import com.bytedance.sdk.dp.DPDrama;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Collections;

import account.LoginState;
import app.adapter.BindingHolder;
import app.dialog.LoginDialog;
import app.dialog.WithdrawDialog;
import app.model.DramaItem;
import util.DramaHolder;

@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    private MainActivity main;
    private HomeFragment home;
    private FHomeBinding b;

    @org.junit.Before
    public void freshInstall() {
        AppStarter.freshInstall();
    }

    @org.junit.After
    public void loggedOut() {
        LoginState.loggedIn = false;
    }

    private void start() {
        main = AppStarter.startToMain();
        home = (HomeFragment) main.getFragments().get(0);
        b = (FHomeBinding) home.getBinding();
    }

    /**
     * Forces a 1080 px wide layout so view holders exist. The holder is dereferenced directly, so
     * a position outside the laid-out range throws NullPointerException.
     */
    private static View itemView(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void homeShowsCatalogueAndTappedDramaOpensPlayer() {
        start();
        assertEquals(5, b.tab.getTabCount()); // "all" + the catalogue's four categories
        // With no category chosen, the grid is expected to show ten dramas.
        assertEquals(10, home.getAdapter().getItemCount());
        DramaItem first = (DramaItem) home.getAdapter().items.get(0);
        View view = itemView(b.rv, 0);
        assertEquals(first.drama.title, ((IDramaBinding) ((BindingHolder)
                b.rv.findViewHolderForAdapterPosition(0)).binding).title.getText().toString());

        view.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(DramaActivity.class.getName(), next.getComponent().getClassName());
        // A click is expected to store the tapped drama in DramaHolder before the player activity
        // starts.
        assertEquals(first.id, DramaHolder.drama.id);
    }

    @Test
    public void categoryTabsFollowAllAndPickingOneReloadsTheGrid() {
        start();
        // The first tab is the "all" entry and carries empty text; category tabs come after it.
        assertEquals("", b.tab.getTabAt(0).getText().toString());
        assertTrue(b.tab.getTabAt(0).isSelected());
        TabLayout.Tab category = b.tab.getTabAt(2);
        String name = category.getText().toString();
        category.select();
        AppStarter.settle();
        // A category shows some but not all of the ten, and the loop checks that every shown
        // drama's type equals the tab's text.
        assertTrue(home.getAdapter().getItemCount() > 0 && home.getAdapter().getItemCount() < 10);
        for (Object item : home.getAdapter().items) {
            assertEquals(name, ((DramaItem) item).drama.type);
        }
        b.tab.getTabAt(0).select();
        AppStarter.settle();
        assertEquals(10, home.getAdapter().getItemCount());
    }

    @Test
    public void pullToRefreshReloadsTheGridAndStopsTheSpinner() {
        start();
        // Emptying the list first makes the refresh observable: the count can only return to 10 if
        // refresh reloads the grid.
        home.viewModel().getDramas().setValue(Collections.<DPDrama>emptyList());
        assertEquals(0, home.getAdapter().getItemCount());
        pullToRefresh();
        assertEquals(10, home.getAdapter().getItemCount());
        assertFalse(b.refresh.isRefreshing());
    }

    private void pullToRefresh() {
        // The spinner is turned on as a real swipe would, so the later check that it stopped shows
        // the fragment turned it off.
        b.refresh.setRefreshing(true);
        SwipeRefreshLayout.OnRefreshListener listener =
                ReflectionHelpers.getField(b.refresh, "mListener");
        listener.onRefresh();
        AppStarter.settle();
    }

    @Test
    public void recentRowShowsTheThreeLatestWatchedAfterRefresh() {
        start();
        assertEquals(0, home.getRecentAdapter().getItemCount());
        AMainBinding mainBinding = (AMainBinding) main.getBinding();
        mainBinding.tab.getTabAt(1).select();
        DramaFragment hot = (DramaFragment) main.getFragments().get(1);
        for (int page = 0; page < 4; page++) { // each settled hot page previews (plays) its drama
            ((FHotBinding) hot.getBinding()).drawDramaFrame.setCurrentItem(page, false);
            // Half a second lets each page settle and start its preview, which counts as watching
            // that drama.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        mainBinding.tab.getTabAt(0).select();
        pullToRefresh();
        // Four dramas were previewed but the row keeps only three, newest first. Item 3 of the hot
        // list, the last one previewed, is therefore at position 0.
        assertEquals(3, home.getRecentAdapter().getItemCount());
        assertEquals(((DramaItem) hot.getAdapter().items.get(3)).id,
                ((DramaItem) home.getRecentAdapter().items.get(0)).id);
        home.viewModel().getRecentDramas().setValue(null); // no list: the row empties
        assertEquals(0, home.getRecentAdapter().getItemCount());
    }

    @Test
    public void recentButtonSwitchesToHistoryTab() {
        start();
        b.btRecent.performClick();
        AppStarter.settle();
        // Index 2 is the history tab; the home fragment stays attached but hidden.
        assertEquals(2, ((AMainBinding) main.getBinding()).tab.getSelectedTabPosition());
        assertFalse(((HistoryFragment) main.getFragments().get(2)).isHidden());
        assertTrue(home.isHidden());
    }

    @Test
    public void searchButtonOpensSearch() {
        start();
        b.btSearch.performClick();
        assertEquals(SearchActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void avatarLoggedOutOpensUserCentreWithLoginDialog() {
        start();
        // Logged out, the avatar is expected to open the user centre and show the login dialog
        // there.
        LoginState.setLoggedIn(false);
        b.top.avatar.performClick();
        AppStarter.settle();
        assertEquals(UserCenterActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoginDialog);
    }

    @Test
    public void avatarLoggedInOnlyShowsToast() {
        start();
        LoginState.setLoggedIn(true);
        // The toast count is cumulative, so a baseline is taken before the click and the check is
        // for exactly one more.
        int toasts = ShadowToast.shownToastCount();
        b.top.avatar.performClick();
        AppStarter.settle();
        // When logged in, no activity starts and the only effect is the extra toast.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
    }

    @Test
    public void withdrawButtonOpensWithdrawDialog() {
        start();
        b.top.btWithdraw.performClick();
        // The withdraw dialog must be both the latest dialog and actually showing, not merely
        // created.
        assertTrue(ShadowDialog.getLatestDialog() instanceof WithdrawDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
