/*
 * Covers the wallet flow: the Mine tab's withdraw entry opens WalletActivity with a balance and
 * six step rows, the history page starts empty, and the home withdraw dialog lets the user pick an
 * amount. holderAt() forces a measure and layout of a RecyclerView before reading the holder at a
 * position, and it is called again after each click or data change so the holder reflects the new
 * binding. Tests share no fields; each starts from AppStarter.freshInstall().
 */
package com.branovia.glitchvideo.effects.activity.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.branovia.glitchvideo.effects.AppStarter;
import com.branovia.glitchvideo.effects.R;
import com.branovia.glitchvideo.effects.activity.home.MainActivity;
import com.branovia.glitchvideo.effects.databinding.AMainBinding;
import com.branovia.glitchvideo.effects.databinding.AWalletBinding;
import com.branovia.glitchvideo.effects.databinding.AWithdrawHistoryBinding;
import com.branovia.glitchvideo.effects.databinding.DWalletBinding;
import com.branovia.glitchvideo.effects.databinding.IWalletActBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.adapter.BindingHolder;
import app.dialog.WithdrawDialog;
import app.drama.HomeFragment;
import app.drama.MineFragment;

@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    @Before
    public void freshInstall() {
        AppStarter.freshInstall();
    }


    private static BindingHolder holderAt(RecyclerView rv, int position) {
        // Without an explicit measure and layout, findViewHolderForAdapterPosition returns null
        // for rows not yet laid out; the exact 1080 by 4000 pixel size leaves room for the
        // positions read here, up to 5.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return (BindingHolder) rv.findViewHolderForAdapterPosition(position);
    }

    private static WithdrawDialog openWithdrawDialog(MainActivity main) {
        HomeFragment home = (HomeFragment) main.getFragments().get(0);
        // The home top bar's withdraw button shows the withdraw dialog rather than starting an
        // activity.
        home.getBinding().top.btWithdraw.performClick();
        AppStarter.settle();
        return (WithdrawDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void mineWalletShowsBalanceStepsHistoryAndHomeWithdrawPicksAnAmount() {
        MainActivity main = AppStarter.startToMain();
        ((AMainBinding) main.getBinding()).tab.getTabAt(4).select();
        AppStarter.settle();
        ((MineFragment) main.getFragments().get(4)).getBinding().btWithdraw.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(WalletActivity.class.getName(), next.getComponent().getClassName());
        WalletActivity wallet = AppStarter.open(WalletActivity.class, next);
        AWalletBinding binding = (AWalletBinding) wallet.getBinding();
        // A fresh install shows a balance of "99.1" and six step rows.
        assertEquals("99.1", binding.tvMoney.getText().toString());
        assertEquals(6, binding.rv.getAdapter().getItemCount());

        binding.btWithdrawHistory.performClick();
        Intent history = shadowOf(wallet).getNextStartedActivity();
        assertEquals(WithdrawHistoryActivity.class.getName(), history.getComponent().getClassName());

        // The main activity is still alive under Robolectric, so its home fragment can open the
        // dialog after the wallet page was opened.
        WithdrawDialog dialog = openWithdrawDialog(main);
        assertTrue(dialog.isShowing());
        // Tapping the row at position 4 makes it the dialog's selected amount, "200".
        holderAt(((DWalletBinding) dialog.binding()).rv, 4).itemView.performClick();
        assertEquals("200", dialog.selected.amount);
    }

    @Test
    public void walletStepsActivateFirstOpenOneAndHideEndLines() {
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        AppStarter.settle();
        RecyclerView rv = ((AWalletBinding) wallet.getBinding()).rv;
        IWalletActBinding first = (IWalletActBinding) holderAt(rv, 0).binding;
        IWalletActBinding active = (IWalletActBinding) holderAt(rv, 3).binding;
        IWalletActBinding later = (IWalletActBinding) holderAt(rv, 4).binding;
        IWalletActBinding last = (IWalletActBinding) holderAt(rv, 5).binding;
        // The active step is index 3: it is enabled with progress 99, while both earlier and later
        // rows are disabled and later rows show no progress.
        assertEquals(3, wallet.walletAdapter.activePosition);
        assertEquals(99, active.pb.getProgress());
        assertTrue(active.getRoot().isEnabled());
        assertEquals(0, later.pb.getProgress());
        assertFalse(later.getRoot().isEnabled());
        assertFalse(first.getRoot().isEnabled());
        // Connector lines mark the ends: the first row has no top line and the last row has no
        // bottom line.
        assertEquals(View.GONE, first.linTop.getVisibility());
        assertEquals(View.VISIBLE, first.linBottom.getVisibility());
        assertEquals(View.VISIBLE, last.linTop.getVisibility());
        assertEquals(View.GONE, last.linBottom.getVisibility());
        // The activity title comes from label_my_wallet.
        assertEquals(wallet.getString(R.string.label_my_wallet), wallet.getTitle().toString());
        rv.getAdapter().notifyDataSetChanged(); // rebinding keeps the active step active
        active = (IWalletActBinding) holderAt(rv, 3).binding;
        assertEquals(99, active.pb.getProgress());
        assertTrue(active.getRoot().isEnabled());
    }

    @Test
    public void historyPageOpensTitledWithEmptyList() {
        WithdrawHistoryActivity page = Robolectric.buildActivity(WithdrawHistoryActivity.class).setup().get();
        AWithdrawHistoryBinding binding = (AWithdrawHistoryBinding) page.getBinding();
        assertEquals(page.getString(R.string.label_withdraw_history), binding.top.tvTitle.getText().toString());
        // On a fresh install the history list has no items.
        assertEquals(0, binding.rv.getAdapter().getItemCount());
    }

    @Test
    public void withdrawDialogStartsOnFirstAmountAndMovesSelection() {
        WithdrawDialog dialog = openWithdrawDialog(AppStarter.startToMain());
        RecyclerView rv = ((DWalletBinding) dialog.binding()).rv;
        // The dialog opens with the first amount, "0.3", selected.
        assertEquals("0.3", dialog.selected.amount);
        assertTrue(holderAt(rv, 0).itemView.isSelected());
        holderAt(rv, 2).itemView.performClick();
        assertTrue(holderAt(rv, 2).itemView.isSelected());
        // Selection is single: picking row 2 clears row 0.
        assertFalse(holderAt(rv, 0).itemView.isSelected());
        ((DWalletBinding) dialog.binding()).btWithdraw.performClick();
        // The withdraw button closes the dialog.
        assertFalse(dialog.isShowing());
    }
}
