/*
 * Settings screen that pads its header below the status bar, shows the logout and logoff buttons
 * only while LoginState reports a login, and fills the version label. itemClick matches the tapped
 * view against the binding's buttons: back leaves the screen, btPrivate and btInfo open
 * PrivateActivity and ProfileActivity, btLogout clears the login flag, and the other known buttons
 * do nothing more. Every matched tap then posts a toast with the view's text; unmatched views
 * return before any toast.
 */
package com.branovia.glitchvideo.effects.activity.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding.SettingBindingInflater;

import app.crypto.StringDecoder;

import app.base.BaseActivity;

import com.branovia.glitchvideo.effects.R;
import com.branovia.glitchvideo.effects.databinding.ASettingBinding;

import util.Preconditions;

import account.LoginState;

import initializer.LazyInitializer;

import toast.ToastEvent;
import toast.UiThread;

import app.navigation.Navigator;

public final class SettingActivity extends BaseActivity {

    public SettingActivity() {
        super(SettingBindingInflater.INSTANCE);
    }

    @Override
    public final void initView() {
        LinearLayout layHead = ((ASettingBinding) getBinding()).layHead;
        Preconditions.requireNonNull(layHead, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Navigator.applyStatusBarPadding(layHead);

        // The login flag is read once here, so both buttons' visibility reflects the state at the
        // time initView runs.
        boolean loggedIn = LoginState.isLoggedIn();
        ASettingBinding binding = (ASettingBinding) getBinding();
        TextView btLogout = binding.btLogout;
        Preconditions.requireNonNull(btLogout, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Preconditions.setVisible(btLogout, loggedIn);
        TextView btLogoff = binding.btLogoff;
        Preconditions.requireNonNull(btLogoff, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Preconditions.setVisible(btLogoff, loggedIn);

        // R.string.arg_version is a format string filled with the decoded argument; the result is
        // checked non-null before it is set on tvVersion.
        String version = getString(R.string.arg_version, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Preconditions.requireNonNull(version, StringDecoder.decode(new byte[]{}, new byte[]{}));
        binding.tvVersion.setText(version);
    }

    public final void itemClick(View view) {
        Preconditions.requireNonNullArg(view, StringDecoder.decode(new byte[]{}, new byte[]{}));
        ASettingBinding binding = (ASettingBinding) getBinding();
        if (Preconditions.isSame(view, binding.back)) {
            // Back does not return early: the toast below is still posted after onBackPressed.
            onBackPressed();
        } else if (Preconditions.isSame(view, binding.btHelp)) {
            // only the toast below
        } else if (Preconditions.isSame(view, binding.btPrivate)) {
            Navigator.open(Navigator.INSTANCE, this, PrivateActivity.class);
        } else if (Preconditions.isSame(view, binding.btInfo)) {
            // ProfileActivity is opened with LazyInitializer.initStep17 as an added argument,
            // unlike the plain open used for PrivateActivity.
            Navigator.openWith(this, ProfileActivity.class, LazyInitializer.initStep17);
        } else if (Preconditions.isSame(view, binding.btContact)) {
            // only the toast below
        } else if (Preconditions.isSame(view, binding.btAgree1) || Preconditions.isSame(view, binding.btAgree2)) {
            // only the toast below
        } else if (Preconditions.isSame(view, binding.btPp1) || Preconditions.isSame(view, binding.btPp2)) {
            // only the toast below
        } else if (Preconditions.isSame(view, binding.btPms)) {
            // only the toast below
        } else if (Preconditions.isSame(view, binding.btPersonal)) {
            // only the toast below
        } else if (Preconditions.isSame(view, binding.btSdk)) {
            // only the toast below
        } else if (Preconditions.isSame(view, binding.btLogout)) {
            // Clears the flag that initView reads to decide the logout and logoff buttons'
            // visibility.
            LoginState.setLoggedIn(false);
        } else if (Preconditions.isSame(view, binding.btLogoff)) {
            // only the toast below
        } else
            return;

        // A view that is not a TextView yields null text, which is replaced by the decoded
        // fallback; a TextView with an empty label becomes "toast nothing", while a label such as
        // "Help" is posted unchanged.
        TextView textView = view instanceof TextView ?
                (TextView) view :
                null;
        CharSequence toastText = textView != null ?
                textView.getText() :
                null;
        if (toastText == null)
            toastText = StringDecoder.decode(new byte[]{}, new byte[]{});
        CharSequence shownText = toastText.length() == 0 ? "toast nothing" : toastText;
        UiThread.post(new ToastEvent(shownText));
    }
}
