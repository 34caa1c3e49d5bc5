/*
 * Wallet screen. initView sets the title, a white back indicator and a white title colour. It
 * shows WithdrawDialog.BALANCE as text and fills the list from AppConfig wallet items through
 * walletAdapter. itemClick opens WithdrawHistoryActivity through Navigator when the clicked view
 * matches the withdraw-history button.
 */
package com.branovia.glitchvideo.effects.activity.wallet;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import app.binding.BindingActivity;
import app.config.AppConfig;
import app.dialog.WithdrawDialog;
import app.navigation.Navigator;
import app.ui.WalletActAdapter;
import util.Preconditions;
import app.wallet.WalletLayout;

import com.branovia.glitchvideo.effects.R;
import com.branovia.glitchvideo.effects.databinding.AWalletBinding;
import com.branovia.glitchvideo.effects.databinding.LayTopBinding;

public final class WalletActivity extends BindingActivity {
    /**
     * Created with the activity and attached to the list in initView, so the items set there go to
     * the same instance.
     */
    public final WalletActAdapter walletAdapter = new WalletActAdapter();

    public WalletActivity() {
        super(WalletLayout.LAYOUT);
    }

    /**
     * Shared click handler: views other than btWithdrawHistory fall through and do nothing.
     */
    public final void itemClick(View v) {
        if (Preconditions.isClicked(v, ((AWalletBinding) getBinding()).btWithdrawHistory)) {
            Navigator.navigate(Navigator.INSTANCE, this, WithdrawHistoryActivity.class);
        }
    }

    @Override
    public final void initView() {
        super.initView();
        setTitle(R.string.label_my_wallet);
        ActionBar supportActionBar = getSupportActionBar();
        // getSupportActionBar returns null when the theme has no action bar, so the indicator is
        // set only when one exists.
        if (supportActionBar != null) {
            supportActionBar.setHomeAsUpIndicator(R.drawable.back_white);
        }
        LayTopBinding top = getTopBinding();
        // Null checks let a missing top bar or title view skip the colour change instead of
        // crashing.
        if (top != null) {
            TextView tvTitle = top.tvTitle;
            if (tvTitle != null) {
                tvTitle.setTextColor(Color.WHITE);
            }
        }

        ((AWalletBinding) getBinding()).tvMoney.setText(String.valueOf(WithdrawDialog.BALANCE));
        ((AWalletBinding) getBinding()).rv.setAdapter(walletAdapter);
        // The adapter is attached before its items are set.
        walletAdapter.setItems(AppConfig.getWalletItems());
    }

    @Override
    public final LayTopBinding getTopBinding() {
        return ((AWalletBinding) getBinding()).top;
    }
}
