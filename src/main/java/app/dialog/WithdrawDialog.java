/*
 * Withdraw dialog built on BaseDialog. setupContent shows the balance and lists the wallet items
 * from AppConfig in a three-column grid. The picked item is kept in selected, which the adapter's
 * click callback updates. The close and withdraw buttons both go to onClick. For withdraw it
 * toasts the picked item's remaining count, and for either button it then closes the dialog.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.base.BaseDialog;
import app.config.AppConfig;
import app.model.WalletItem;
import app.ui.WalletDialogAdapter;
import toast.ToastHelper;

import com.branovia.glitchvideo.effects.R;
import com.branovia.glitchvideo.effects.databinding.DWalletBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The home tab's withdraw dialog: the balance and the withdraw amounts, one of them picked. */
public final class WithdrawDialog extends BaseDialog implements View.OnClickListener {
    /**
     * Fixed value shown as the balance. It is not read from any wallet data.
     */
    public static final float BALANCE = 99.1f;

    public final WalletDialogAdapter adapter = new WalletDialogAdapter();
    public WalletItem selected;

    public WithdrawDialog(Context context) {
        super(context, WalletBindingInflater.INSTANCE);
    }

    @Override
    public final void setupContent() {
        BaseDialog.configure(this, 0, 5);
        DWalletBinding binding = (DWalletBinding) binding();
        binding.tvMoney.setText(String.valueOf(BALANCE));
        List<WalletItem> items = AppConfig.getWalletItems();
        // Picks the item at the adapter's starting position, so selected is set before any click.
        // An empty list would throw here.
        selected = items.get(adapter.selectedPosition);
        // Only the clicked item is kept. The position is ignored.
        adapter.onItemClick = (Function2<Object, Object, Unit>) (item, position) -> {
            selected = (WalletItem) item;
            return Unit.INSTANCE;
        };
        binding.rv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.rv.setAdapter(adapter);
        adapter.setItems(items);
        binding.btClose.setOnClickListener(this);
        binding.btWithdraw.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        DWalletBinding binding = (DWalletBinding) binding();
        if (v == binding.btWithdraw) {
            // Reads remainCount of selected, which setupContent must already have set.
            ToastHelper.show(getContext().getString(R.string.arg_withdraw_remain_count, selected.remainCount));
        }
        dismiss();
    }
}
