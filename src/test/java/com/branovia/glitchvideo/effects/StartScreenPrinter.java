/*
 * Resolves the launcher activity from the package manager instead of naming it, builds it with
 * Robolectric and prints what it shows. Output goes only to standard output and nothing is
 * asserted, so the run fails only if a step throws. show prints the activity's decor view tree and
 * then the latest dialog if it is showing. print walks the tree depth first and writes visible,
 * non-empty TextViews.
 */
package com.branovia.glitchvideo.effects;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.branovia.glitchvideo.effects.activity.home.MainActivity;
import com.branovia.glitchvideo.effects.databinding.DAuthorizationBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.dialog.AgreementDialog;

/**
 * The README's start command: Robolectric creates the manifest's Application (App), then starts
 * the launcher activity as Android would, and this prints the screen it shows (the activity, an
 * open dialog, and every visible text with its view id). With -Dstart.agree=true it then taps the
 * agreement dialog's agree button and prints the screen that opens. Not part of the default test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartScreenPrinter {
    @Test
    public void startAndPrint() {
        // Restricted to this package, so another installed package's launcher cannot be picked.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0);
        // Takes the first match; with no launcher activity in the manifest, get(0) throws.
        String launcher = launchers.get(0).activityInfo.name;
        System.out.println("application: " + RuntimeEnvironment.getApplication().getClass().getName());
        Activity activity;
        try {
            // The launch intent gets an explicit component, so the activity receives the same
            // intent a launcher would send.
            activity = Robolectric.buildActivity(Class.forName(launcher).asSubclass(Activity.class),
                    main.setClassName(RuntimeEnvironment.getApplication(), launcher)).setup().get();
        } catch (ClassNotFoundException e) {
            // Wraps the checked exception so the test method need not declare it.
            throw new IllegalStateException(e);
        }
        AppStarter.settle();
        show(activity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Boolean.getBoolean is true only when the system property "start.agree" is "true",
        // ignoring case. If the latest dialog is not the agreement, as after an earlier agree,
        // nothing more happens.
        if (Boolean.getBoolean("start.agree") && dialog instanceof AgreementDialog) {
            System.out.println("-- tapping bt_agree");
            ((DAuthorizationBinding) ((AgreementDialog) dialog).binding()).btAgree.performClick();
            AppStarter.settle();
            Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
            show(AppStarter.open(MainActivity.class, next));
        }
    }

    private static void show(Activity activity) {
        System.out.println("activity: " + activity.getClass().getName());
        print(activity.getWindow().getDecorView(), "  ");
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog: " + dialog.getClass().getName());
            print(dialog.getWindow().getDecorView(), "  ");
        }
    }

    private static void print(View view, String indent) {
        // Returning here also skips the whole subtree of an invisible or gone view.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // getResourceEntryName gives the bare id name; views without an id print "(no id)".
            String id = view.getId() == View.NO_ID ? "(no id)"
                    : view.getResources().getResourceEntryName(view.getId());
            System.out.println(indent + id + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // The indent is passed on unchanged, so every printed line has the same indent at
                // any depth.
                print(group.getChildAt(i), indent);
            }
        }
    }
}
