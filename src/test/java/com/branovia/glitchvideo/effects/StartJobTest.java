/*
 * Starts the app as a fresh install through the splash and the agreement to MainActivity, using
 * AppStarter. It then checks the five tabs, which page fragment is visible, the double back press
 * that leaves the app, and that a later start skips the agreement. The @Before step clears static
 * flags, because an earlier test in the same JVM would otherwise leave the agreement accepted or a
 * back press pending.
 */
package com.branovia.glitchvideo.effects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.branovia.glitchvideo.effects.activity.home.MainActivity;
import com.branovia.glitchvideo.effects.activity.start.SPActivity;
import com.branovia.glitchvideo.effects.databinding.AMainBinding;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Constructor;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import core.EventBus;
import core.ExitEvent;
import initializer.InitializerConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@RunWith(RobolectricTestRunner.class)
public class StartJobTest {
    /**
     * Tab text ids in tab order: index i must match the text of tab i.
     */
    private static final int[] TAB_TEXTS = {R.string.tab_home, R.string.tab_hot, R.string.tab_history,
            R.string.tab_task, R.string.tab_mine};

    @Before
    public void freshInstall() {
        AppStarter.freshInstall();
    }

    @Test
    public void freshInstallAgreesAndOpensMainWithFiveTabs() {
        MainActivity main = AppStarter.startToMain();
        TabLayout tabs = ((AMainBinding) main.getBinding()).tab;
        assertEquals(5, tabs.getTabCount());
        for (int i = 0; i < 5; i++) {
            assertEquals(main.getString(TAB_TEXTS[i]), String.valueOf(tabs.getTabAt(i).getText()));
            assertNotNull(tabs.getTabAt(i).getIcon());
        }
        // After start only page 0 is visible; selecting tab 3 must hide it and show page 3.
        assertOnlyShown(main, 0);
        tabs.getTabAt(3).select();
        AppStarter.settle();
        assertOnlyShown(main, 3);

        List<Object> exits = new ArrayList<>();
        Function1<ExitEvent, Unit> onExit = e -> {
            exits.add(e);
            return Unit.INSTANCE;
        };
        // Counts ExitEvents. The listener is removed in finally, so it cannot collect events in
        // later tests if an assertion fails.
        EventBus.register(ExitEvent.class, onExit);
        try {
            // Moves the clock well past any earlier press, so this first press only shows a toast.
            ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
            main.onBackPressed();
            assertNotNull(ShadowToast.getLatestToast());
            assertNull(shadowOf(main).getNextStartedActivity());
            assertTrue(exits.isEmpty());
            // The second press comes 500 ms after the first, inside the window. It starts the home
            // screen and sends exactly one ExitEvent.
            ShadowSystemClock.advanceBy(Duration.ofMillis(500));
            main.onBackPressed();
            Intent home = shadowOf(main).getNextStartedActivity();
            assertNotNull(home);
            assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
            assertEquals(1, exits.size());
        } finally {
            EventBus.unregister(onExit);
        }
    }

    @Test
    public void secondStartSkipsTheAgreement() throws Exception {
        AppStarter.startToMain();
        // A new InitializerConfig made through the private constructor stands for the next
        // process. It proves the agreement flag was stored, not just set on the static instance.
        Constructor<InitializerConfig> nextProcess = InitializerConfig.class.getDeclaredConstructor();
        nextProcess.setAccessible(true);
        assertTrue("agreement kept for the next start", nextProcess.newInstance().initialized);
        // Kept so the test can check that the second start opens no new dialog.
        Dialog before = ShadowDialog.getLatestDialog();
        SPActivity splash = AppStarter.startSplash();
        assertNull(splash.agreementDialog);
        assertTrue(ShadowDialog.getLatestDialog() == before);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The splash finishes itself after starting the main screen.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void backPressesMoreThanTwoSecondsApartOnlyToast() {
        // Traced: the press at +5 s toasts. The press 2.5 s later is outside the two-second
        // window, so it toasts again and starts nothing. The press 1 s after that is inside the
        // window counted from the latest press, so it leaves.
        MainActivity main = AppStarter.startToMain();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        main.onBackPressed();
        ShadowSystemClock.advanceBy(Duration.ofMillis(2500));
        main.onBackPressed();
        assertEquals(2, ShadowToast.shownToastCount());
        assertNull(shadowOf(main).getNextStartedActivity());
        ShadowSystemClock.advanceBy(Duration.ofMillis(1000));
        main.onBackPressed();
        assertNotNull("a quick second press after a late one still leaves", shadowOf(main).getNextStartedActivity());
    }

    /**
     * Page i must be hidden exactly when i differs from index.
     */
    private static void assertOnlyShown(MainActivity main, int index) {
        List<?> pages = main.getFragments();
        for (int i = 0; i < pages.size(); i++) {
            assertEquals("page " + i, i != index, ((Fragment) pages.get(i)).isHidden());
        }
    }
}
