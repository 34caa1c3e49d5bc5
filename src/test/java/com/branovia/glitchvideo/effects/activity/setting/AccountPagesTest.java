/*
 * Walks the account pages under Robolectric: the home avatar and login dialog, the user centre and
 * its five entry buttons, settings with logout, the privacy page, the profile page's three
 * dialogs, and the follow, collect and wallet pages. Every test starts logged out, because
 * loggedOut() clears LoginState.loggedIn after AppStarter.freshInstall(). Launches are checked
 * through the shadow's queue of started intents, not by running the target activity. A page that
 * must actually run is either opened from such an intent with AppStarter.open or created directly
 * with build().
 */
package com.branovia.glitchvideo.effects.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.branovia.glitchvideo.effects.AppStarter;
import com.branovia.glitchvideo.effects.R;
import com.branovia.glitchvideo.effects.activity.home.MainActivity;
import com.branovia.glitchvideo.effects.databinding.AMainBinding;
import com.branovia.glitchvideo.effects.databinding.AMyCollectBinding;
import com.branovia.glitchvideo.effects.databinding.AMyFollowBinding;
import com.branovia.glitchvideo.effects.databinding.APrivateBinding;
import com.branovia.glitchvideo.effects.databinding.AProfileBinding;
import com.branovia.glitchvideo.effects.databinding.ASettingBinding;
import com.branovia.glitchvideo.effects.databinding.AUserCenterBinding;
import com.branovia.glitchvideo.effects.databinding.DProfilePhoneBinding;
import com.branovia.glitchvideo.effects.databinding.DProfileRealBinding;
import com.branovia.glitchvideo.effects.databinding.DProfileWxBinding;
import com.branovia.glitchvideo.effects.databinding.DRpLoginBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import account.LoginState;
import app.dialog.LoginDialog;
import app.dialog.ProfileDialog;
import app.drama.HomeFragment;
import app.drama.MineFragment;
import common.MCommon;

@RunWith(RobolectricTestRunner.class)
public class AccountPagesTest {
    /**
     * Set by tapAvatar() or by a test, so that nextStarted(main) and shadowOf(main) can inspect
     * the launches made from the main screen.
     */
    private MainActivity main;

    @Before
    public void loggedOut() {
        AppStarter.freshInstall();
        // Forces the logged-out state whatever freshInstall leaves behind, since the avatar tap
        // branches on this flag.
        LoginState.loggedIn = false;
    }

    /** From the app's start: home avatar (logged out) opens the user centre and the login dialog. */
    private LoginDialog tapAvatar() {
        main = AppStarter.startToMain();
        ((HomeFragment) main.getFragments().get(0)).getBinding().top.avatar.performClick();
        AppStarter.settle();
        // The logged-out avatar tap both queues a UserCenterActivity launch and shows the login
        // dialog; the latest dialog is returned cast, so a different dialog type fails with
        // ClassCastException.
        return (LoginDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Returns the class name of the next intent the shadow recorded, or null when none was
     * started; each call takes that intent off the queue, so a second call sees the following
     * launch.
     */
    private static String nextStarted(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    private static <T extends Activity> T build(Class<T> type) {
        // setup() takes the activity through create, start and resume before settling, so its
        // views are bound when the test reads them.
        T activity = Robolectric.buildActivity(type).setup().get();
        AppStarter.settle();
        return activity;
    }

    @Test
    public void homeAvatarLoginWithBoxTickedLogsInAndCloses() {
        LoginDialog dialog = tapAvatar();
        // binding() is read as a general type, so each dialog's binding is cast to its layout
        // class before its views are used.
        DRpLoginBinding binding = (DRpLoginBinding) dialog.binding();
        // Ticking the agreement box is the precondition for login; the next test shows the button
        // does nothing without it.
        binding.cbAgree.setChecked(true);
        binding.btLogin.performClick();
        assertTrue(LoginState.isLoggedIn());
        // The stored login time is read with a default of 0, so a positive value proves that login
        // wrote a timestamp.
        assertTrue(MCommon.storage.getKv().decodeLong("LastLoginTime", 0L) > 0L);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void loginWithoutTickedBoxStaysOpenAndBackCloses() {
        LoginDialog dialog = tapAvatar();
        assertEquals(UserCenterActivity.class.getName(), nextStarted(main));
        DRpLoginBinding binding = (DRpLoginBinding) dialog.binding();
        binding.btLogin.performClick();
        assertFalse(LoginState.isLoggedIn());
        assertTrue(dialog.isShowing());
        binding.back.performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void homeAvatarWhenLoggedInOnlyToasts() {
        main = AppStarter.startToMain();
        // Captures whatever dialog is latest after startup (possibly null), so equality afterwards
        // means the tap showed no new dialog.
        Dialog before = ShadowDialog.getLatestDialog();
        LoginState.loggedIn = true;
        ((HomeFragment) main.getFragments().get(0)).getBinding().top.avatar.performClick();
        // A logged-in avatar tap queues no activity launch.
        assertNull(nextStarted(main));
        assertEquals(before, ShadowDialog.getLatestDialog());
    }

    @Test
    public void userCenterReachesEveryPageAndSettingsLogsOut() {
        LoginDialog dialog = tapAvatar();
        ((DRpLoginBinding) dialog.binding()).cbAgree.setChecked(true);
        ((DRpLoginBinding) dialog.binding()).btLogin.performClick();
        // After login, the user centre launch queued by the avatar tap is still the next intent,
        // and it is opened here.
        UserCenterActivity centre = AppStarter.open(UserCenterActivity.class, shadowOf(main).getNextStartedActivity());
        AUserCenterBinding b = (AUserCenterBinding) centre.getBinding();
        // Buttons and target pages are paired by index, so both arrays must keep the same order
        // and length.
        View[] buttons = {b.btFollow, b.btCollect, b.btWallet, b.btInfo, b.btSetting};
        Class<?>[] pages = {MyFollowActivity.class, MyCollectActivity.class, MyWalletActivity.class,
                ProfileActivity.class, SettingActivity.class};
        Intent next = null;
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].performClick();
            // Each click's intent is taken off the queue at once, so the next pass sees only its
            // own launch; after the loop, next holds the settings intent from the last button.
            next = shadowOf(centre).getNextStartedActivity();
            assertEquals(pages[i].getName(), next.getComponent().getClassName());
        }
        SettingActivity settings = AppStarter.open(SettingActivity.class, next);
        ASettingBinding s = (ASettingBinding) settings.getBinding();
        // The version row is compared with arg_version formatted with an empty argument.
        assertEquals(settings.getString(R.string.arg_version, ""), s.tvVersion.getText().toString());
        // Logout shows here because the user logged in at the start of this test.
        assertEquals(View.VISIBLE, s.btLogout.getVisibility());
        s.btLogout.performClick();
        assertFalse(LoginState.isLoggedIn());
        // b still refers to the user centre's binding, so its close button finishes that activity.
        b.btClose.performClick();
        assertTrue(centre.isFinishing());
    }

    @Test
    public void settingsHidesLogoutWhenLoggedOutOpensPagesAndToastsOtherRows() {
        SettingActivity settings = build(SettingActivity.class);
        ASettingBinding s = (ASettingBinding) settings.getBinding();
        // Built on a logged-out state, settings hides both logout and logoff.
        assertEquals(View.GONE, s.btLogout.getVisibility());
        assertEquals(View.GONE, s.btLogoff.getVisibility());
        s.btPrivate.performClick();
        assertEquals(PrivateActivity.class.getName(), nextStarted(settings));
        s.btInfo.performClick();
        assertEquals(ProfileActivity.class.getName(), nextStarted(settings));
        s.btHelp.performClick();
        // The help row raises a toast whose text is the row's own label.
        assertEquals(s.btHelp.getText().toString(), ShadowToast.getTextOfLatestToast());
        s.back.performClick();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void privacySwitchIsOffAtStart() {
        PrivateActivity page = build(PrivateActivity.class);
        APrivateBinding binding = (APrivateBinding) page.getBinding();
        assertFalse(binding.sw.isChecked());
        assertEquals(page.getString(R.string.bt_st_private), binding.top.tvTitle.getText().toString());
    }

    @Test
    public void mineAccountProfileOpensThreeDialogsAndToastsRow() {
        main = AppStarter.startToMain();
        ((AMainBinding) main.getBinding()).tab.getTabAt(4).select();
        AppStarter.settle();
        ((MineFragment) main.getFragments().get(4)).getBinding().btAccount.performClick();
        ProfileActivity profile = AppStarter.open(ProfileActivity.class, shadowOf(main).getNextStartedActivity());
        AProfileBinding p = (AProfileBinding) profile.getBinding();
        p.btPhone.performClick();
        assertTrue(((ProfileDialog) ShadowDialog.getLatestDialog()).binding() instanceof DProfilePhoneBinding);
        // The phone row both shows its dialog and raises a toast carrying the row's label.
        assertEquals(p.btPhone.getText().toString(), ShadowToast.getTextOfLatestToast());
        p.btReal.performClick();
        assertTrue(((ProfileDialog) ShadowDialog.getLatestDialog()).binding() instanceof DProfileRealBinding);
        p.btWx.performClick();
        assertTrue(((ProfileDialog) ShadowDialog.getLatestDialog()).binding() instanceof DProfileWxBinding);
    }

    @Test
    public void realNameTextHighlightsItsTwoParts() {
        ProfileActivity profile = build(ProfileActivity.class);
        ((AProfileBinding) profile.getBinding()).btReal.performClick();
        ProfileDialog dialog = (ProfileDialog) ShadowDialog.getLatestDialog();
        Spanned text = (Spanned) ((DProfileRealBinding) dialog.binding()).labelDesc.getText();
        ForegroundColorSpan[] spans = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        // Exactly two colour spans are expected over the description.
        assertEquals(2, spans.length);
        // The i-th span must cover the i-th string, so the spans are expected in the same order as
        // these two parts.
        String[] parts = {profile.getString(R.string.label_d_real_desc_blue1),
                profile.getString(R.string.label_d_real_desc_blue2)};
        for (int i = 0; i < 2; i++) {
            // The colour is a full-alpha ARGB value.
            assertEquals(0xFF2F7CF6, spans[i].getForegroundColor());
            assertEquals(parts[i], text.subSequence(text.getSpanStart(spans[i]), text.getSpanEnd(spans[i])).toString());
        }
    }

    @Test
    public void phoneBackAndWxButtonsCloseTheirDialogs() {
        ProfileActivity profile = build(ProfileActivity.class);
        AProfileBinding p = (AProfileBinding) profile.getBinding();
        p.btPhone.performClick();
        ProfileDialog phone = (ProfileDialog) ShadowDialog.getLatestDialog();
        ((DProfilePhoneBinding) phone.binding()).back.performClick();
        assertFalse(phone.isShowing());
        p.btWx.performClick();
        ProfileDialog wx = (ProfileDialog) ShadowDialog.getLatestDialog();
        ((DProfileWxBinding) wx.binding()).btSure.performClick();
        assertFalse(wx.isShowing());
    }

    @Test
    public void followCollectAndMyWalletShowTitledPages() {
        MyFollowActivity follow = build(MyFollowActivity.class);
        AMyFollowBinding f = (AMyFollowBinding) follow.getBinding();
        assertEquals(follow.getString(R.string.label_uc_follow), f.top.tvTitle.getText().toString());
        // On a fresh install both lists are empty, so their empty layouts are visible.
        assertEquals(View.VISIBLE, f.layEmpty.getVisibility());
        MyCollectActivity collect = build(MyCollectActivity.class);
        AMyCollectBinding c = (AMyCollectBinding) collect.getBinding();
        assertEquals(collect.getString(R.string.label_uc_collect), c.top.tvTitle.getText().toString());
        assertEquals(View.VISIBLE, c.layEmpty.getVisibility());
        MyWalletActivity wallet = build(MyWalletActivity.class);
        // The wallet page's title is read through getTopBinding() instead of casting its binding.
        assertEquals(wallet.getString(R.string.label_uc_wallet), wallet.getTopBinding().tvTitle.getText().toString());
    }
}
