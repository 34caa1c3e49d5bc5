/*
 * Lists withdrawal records under a titled top bar. initView adds vertical dividers to the list,
 * attaches historyAdapter and gives it a list built from a WithdrawRecord array.
 */
package com.branovia.glitchvideo.effects.activity.wallet;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingActivity;
import app.model.WithdrawRecord;
import app.ui.WithdrawHistoryAdapter;
import util.Preconditions;
import app.wallet.WithdrawHistoryLayout;

import com.branovia.glitchvideo.effects.R;
import com.branovia.glitchvideo.effects.databinding.AWithdrawHistoryBinding;
import com.branovia.glitchvideo.effects.databinding.LayTopBinding;

public final class WithdrawHistoryActivity extends BindingActivity {

    /**
     * One adapter per activity, attached in initView.
     */
    public final WithdrawHistoryAdapter historyAdapter = new WithdrawHistoryAdapter();

    public WithdrawHistoryActivity() {
        super(WithdrawHistoryLayout.LAYOUT);
    }

    @Override
    public final void initView() {
        super.initView();
        setTitle(R.string.label_withdraw_history);
        ((AWithdrawHistoryBinding) getBinding()).rv.addItemDecoration(new DividerItemDecoration(this, RecyclerView.VERTICAL));
        ((AWithdrawHistoryBinding) getBinding()).rv.setAdapter(historyAdapter);
        // The array literal holds no records, so the adapter receives an empty list and the screen
        // shows no rows.
        historyAdapter.setItems(Preconditions.toList(new WithdrawRecord[]{}));
    }

    @Override
    public final LayTopBinding getTopBinding() {
        return ((AWithdrawHistoryBinding) getBinding()).top;
    }
}
