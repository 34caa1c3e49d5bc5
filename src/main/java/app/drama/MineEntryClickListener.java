/*
 * Starts one of two screens from a DramaFragment's context when a view is clicked. Mode 0 opens
 * UserCenterActivity and any other mode opens WalletActivity, each through Navigator.startActivity
 * with its own LazyInitializer step value.
 */
package app.drama;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import initializer.LazyInitializer;
import app.navigation.Navigator;

import com.branovia.glitchvideo.effects.activity.setting.UserCenterActivity;
import com.branovia.glitchvideo.effects.activity.wallet.WalletActivity;

public final class MineEntryClickListener implements View.OnClickListener {

    public final int mode;
    public final DramaFragment fragment;

    public MineEntryClickListener(DramaFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {
                Fragment fragment = this.fragment;
                // requireContext throws IllegalStateException if the fragment is not attached, so
                // a click after detachment fails instead of navigating.
                Context context = fragment.requireContext();
                Navigator.startActivity(context, UserCenterActivity.class, LazyInitializer.initStep6);
                break;
            }

            // Every nonzero mode, negatives included, ends up here.
            default: {
                Fragment fragment = this.fragment;
                Context context = fragment.requireContext();
                Navigator.startActivity(context, WalletActivity.class, LazyInitializer.initStep7);
                break;
            }
        }
    }
}
