package com.branovia.glitchvideo.effects;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.branovia.glitchvideo.effects.activity.home.MainActivity;
import com.branovia.glitchvideo.effects.activity.start.SPActivity;
import com.branovia.glitchvideo.effects.databinding.DAuthorizationBinding;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.dialog.AgreementDialog;

/** Test helper: starts the app as a user does (launcher activity, agreement) and settles the loopers. */
public final class AppStarter {
    private AppStarter() {
    }

    /** Runs the main looper until background work that posts back to it has had time to land. */
    public static void settle() {
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /**
     * Robolectric keeps static fields from test to test (one JVM), while each test is a new install:
     * forget the agreement flag and the back-press window that an earlier test left behind.
     */
    public static void freshInstall() {
        initializer.InitializerConfig.instance.initialized = false;
        util.AppUtils.lastBackPressTime = 0L;
        util.AppUtils.backPressCount = 0;
    }

    /** Starts the splash; on a fresh install it ends showing the agreement dialog. */
    public static SPActivity startSplash() {
        SPActivity splash = Robolectric.buildActivity(SPActivity.class).setup().get();
        settle();
        return splash;
    }

    /** Fresh install: splash, agree, and the main screen that the splash opens. */
    public static MainActivity startToMain() {
        SPActivity splash = startSplash();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AgreementDialog);
        ((DAuthorizationBinding) ((AgreementDialog) dialog).binding()).btAgree.performClick();
        settle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        settle();
        return main;
    }

    /** Starts the activity that {@code intent} names, as the app asked for it. */
    public static <T extends android.app.Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }
}
