/*
 * Handles the profile page's buttons in a binding-backed fragment. Once the view exists, the
 * header is adjusted and six buttons share this fragment as their click listener. onClick
 * identifies the pressed button by comparing it with each binding field in turn. Three buttons
 * start activities through Navigator with a LazyInitializer step, history switches the host's tab
 * bar to index 2, setting uses Navigator's default start, and feedback does nothing.
 */
package app.drama;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import app.base.BaseBindingFragment;
import initializer.LazyInitializer;
import app.navigation.Navigator;
import util.Preconditions;

import com.branovia.glitchvideo.effects.activity.home.MainActivity;
import com.branovia.glitchvideo.effects.activity.setting.ProfileActivity;
import com.branovia.glitchvideo.effects.activity.setting.SettingActivity;
import com.branovia.glitchvideo.effects.activity.setting.VipActivity;
import com.branovia.glitchvideo.effects.activity.wallet.WalletActivity;
import com.branovia.glitchvideo.effects.databinding.AMainBinding;
import com.branovia.glitchvideo.effects.databinding.FMineBinding;
import com.google.android.material.tabs.TabLayout;

public final class MineFragment extends BaseBindingFragment<FMineBinding> implements View.OnClickListener {

    public MineFragment() {
        super(MineFragmentLayout.INSTANCE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The binding is read only here and in click handlers, which run while the view exists.
        FMineBinding binding = getBinding();
        ConstraintLayout root = binding.getRoot();
        Navigator.adjustHeader(root);

        binding.btSubscribe.setOnClickListener(this);
        binding.btAccount.setOnClickListener(this);
        binding.btWithdraw.setOnClickListener(this);
        binding.btHistory.setOnClickListener(this);
        binding.btFeedback.setOnClickListener(this);
        binding.btSetting.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        FMineBinding binding = getBinding();

        // Each button is a distinct view, so at most one branch matches. A view outside the six
        // falls through every branch and nothing happens.
        if (Preconditions.areEqual(v, binding.btSubscribe)) {
            Context context = requireContext();
            Navigator.startActivity(context, VipActivity.class, LazyInitializer.initStep9);

        } else if (Preconditions.areEqual(v, binding.btAccount)) {
            Context context = requireContext();
            Navigator.startActivity(context, ProfileActivity.class, LazyInitializer.initStep10);

        } else if (Preconditions.areEqual(v, binding.btWithdraw)) {
            Context context = requireContext();
            Navigator.startActivity(context, WalletActivity.class, LazyInitializer.initStep11);

        } else if (Preconditions.areEqual(v, binding.btHistory)) {
            // Assumes the host activity is a MainActivity whose binding is an AMainBinding; any
            // other host throws ClassCastException.
            FragmentActivity activity = requireActivity();
            TabLayout tab = ((AMainBinding) ((MainActivity) activity).getBinding()).tab;
            // The second argument also moves the indicator, and the tab bar's selection listeners
            // are notified as for a tap.
            tab.selectTab(tab.getTabAt(2), true);

        } else if (Preconditions.areEqual(v, binding.btFeedback)) {
            // Feedback has no action.
        } else if (Preconditions.areEqual(v, binding.btSetting)) {
            // This variant takes the Navigator singleton explicitly and no LazyInitializer step,
            // unlike the three screens above.
            Navigator navigator = Navigator.INSTANCE;
            Context context = requireContext();
            Navigator.startActivityDefault(navigator, context, SettingActivity.class);
        }
    }
}
