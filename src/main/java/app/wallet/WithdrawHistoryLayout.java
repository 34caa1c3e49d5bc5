/*
 * Exposes AWithdrawHistoryBinding's one-argument inflate as a shared function value for building
 * the withdraw history page from a LayoutInflater.
 */
package app.wallet;

import android.view.LayoutInflater;

import com.branovia.glitchvideo.effects.databinding.AWithdrawHistoryBinding;

import kotlin.jvm.functions.Function1;

/** Layout of the withdraw history page. */
public final class WithdrawHistoryLayout {
    public static final Function1<LayoutInflater, AWithdrawHistoryBinding> LAYOUT = AWithdrawHistoryBinding::inflate;

    private WithdrawHistoryLayout() {
    }
}
