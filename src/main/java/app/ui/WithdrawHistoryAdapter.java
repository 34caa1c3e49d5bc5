/*
 * Withdraw history adapter; item views come from WithdrawHistoryBindingInflater.INSTANCE.
 */
package app.ui;

public final class WithdrawHistoryAdapter extends BindingAdapter {
    public WithdrawHistoryAdapter() {
        super(WithdrawHistoryBindingInflater.INSTANCE);
    }
}
