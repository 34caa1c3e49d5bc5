/*
 * User center hub: itemClick closes the screen for btClose, otherwise maps btFollow, btCollect,
 * btWallet, btInfo and btSetting to MyFollowActivity, MyCollectActivity, MyWalletActivity,
 * ProfileActivity and SettingActivity and opens the chosen class through Navigator. Any other view
 * is ignored, and initView adds nothing.
 */
package com.branovia.glitchvideo.effects.activity.setting;

import android.view.View;

import app.binding.UserCenterBindingInflater;

import app.crypto.StringDecoder;

import app.base.BaseActivity;

import com.branovia.glitchvideo.effects.databinding.AUserCenterBinding;

import util.Preconditions;

import app.navigation.Navigator;

public final class UserCenterActivity extends BaseActivity {

    public UserCenterActivity() {
        super(UserCenterBindingInflater.INSTANCE);
    }

    @Override
    public final void initView() {
    }

    public final void itemClick(View view) {
        Preconditions.requireNonNullArg(view, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Close is handled first and returns, so no navigation follows onBackPressed.
        boolean closeClicked = Preconditions.isSame(view, ((AUserCenterBinding) getBinding()).btClose);
        if (closeClicked) {
            onBackPressed();
            return;
        }

        Class<?> clazz;
        AUserCenterBinding binding = (AUserCenterBinding) getBinding();
        if (Preconditions.isSame(view, binding.btFollow)) {
            clazz = MyFollowActivity.class;
        } else if (Preconditions.isSame(view, binding.btCollect)) {
            clazz = MyCollectActivity.class;
        } else if (Preconditions.isSame(view, binding.btWallet)) {
            clazz = MyWalletActivity.class;
        } else if (Preconditions.isSame(view, binding.btInfo)) {
            clazz = ProfileActivity.class;
        } else if (Preconditions.isSame(view, binding.btSetting)) {
            clazz = SettingActivity.class;
        } else return;

        // One navigation call serves all five buttons; reaching here means clazz was assigned by
        // one of them.
        Navigator.open(Navigator.INSTANCE, this, clazz);
    }
}
