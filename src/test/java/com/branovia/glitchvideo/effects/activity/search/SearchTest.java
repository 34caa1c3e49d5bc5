/*
 * Drives the home page's search button through to the search page under Robolectric and checks
 * which drama titles the result list holds for each query. Every test starts from
 * AppStarter.freshInstall(), opens the page with openSearch(), then calls search() one or more
 * times on that same page, so a later query runs against whatever the earlier one left in the
 * field and the list. search() reads titles from the adapter's own item list and also checks that
 * the RecyclerView reports the same count.
 */
package com.branovia.glitchvideo.effects.activity.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.branovia.glitchvideo.effects.AppStarter;
import com.branovia.glitchvideo.effects.activity.home.MainActivity;
import com.branovia.glitchvideo.effects.databinding.ASearchBinding;
import com.branovia.glitchvideo.effects.databinding.FHomeBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.drama.HomeFragment;
import app.model.DramaItem;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    @Before
    public void freshInstall() {
        AppStarter.freshInstall();
    }

    @Test
    public void homeSearchFindsTheCataloguesMatchingDramas() {
        SearchActivity page = openSearch();
        assertEquals(Arrays.asList("重生之都市神医", "重生之凤临天下"), search(page, "重生"));
    }

    @Test
    public void anotherQueryGivesOtherDramasAndAnUnknownWordNone() {
        SearchActivity page = openSearch();
        assertEquals(Arrays.asList("都市逆袭之路", "乡村逆袭记"), search(page, "逆袭"));
        // A word that matches nothing yields an empty list rather than an error or a leftover
        // result.
        assertEquals(Arrays.asList(), search(page, "不存在的词"));
    }

    @Test
    public void emptyFieldShowsToastAndSearchesNothing() {
        SearchActivity page = openSearch();
        search(page, "悬疑");
        // The toast count is sampled after the first search, so only a toast raised by the empty
        // query is counted below.
        int toasts = ShadowToast.shownToastCount();
        // An empty field keeps the previous query's results: the list still holds the one title
        // found for the earlier word.
        assertEquals(Arrays.asList("悬疑迷城"), search(page, ""));
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
    }

    private static SearchActivity openSearch() {
        MainActivity main = AppStarter.startToMain();
        // The home fragment is expected at index 0 of MainActivity's fragments; any other type
        // there fails this cast.
        HomeFragment home = (HomeFragment) main.getFragments().get(0);
        ((FHomeBinding) home.getBinding()).btSearch.performClick();
        // The click only records the launch intent in the shadow; the search activity is created
        // only when AppStarter.open is given that intent.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull("search page opened", next);
        return AppStarter.open(SearchActivity.class, next);
    }

    /** Types {@code words}, taps search and returns the titles the result grid holds. */
    private static List<String> search(SearchActivity page, String words) {
        ASearchBinding b = page.getBinding();
        b.etSearch.setText(words);
        b.btSearch.performClick();
        // Settling runs before the adapter is read, so results applied after the click are in
        // place.
        AppStarter.settle();
        List<String> titles = new ArrayList<>();
        // Each adapter item is cast to DramaItem, so any other item type in the list throws
        // ClassCastException.
        for (Object item : page.getAdapter().items) {
            titles.add(((DramaItem) item).drama.title);
        }
        // Guards the view against the data: the adapter's item list and the RecyclerView's item
        // count must agree.
        assertEquals(titles.size(), b.rv.getAdapter().getItemCount());
        return titles;
    }
}
