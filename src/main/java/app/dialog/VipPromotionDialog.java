/*
 * Offers a VIP purchase in a dialog. Changes in the pay-type radio group go to a
 * PayCheckedListener that holds this dialog. The buy button passes the current payType to the
 * PurchaseAction. Back dismisses and then runs the close callback.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

import app.base.BaseDialog;
import app.dispatch.DispatchLambda;
import app.model.PayType;
import callbacks.PayCheckedListener;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import purchase.PurchaseAction;

import com.branovia.glitchvideo.effects.databinding.DVipPromotionBinding;

public final class VipPromotionDialog extends BaseDialog implements View.OnClickListener {

    public final Function0 onClose;
    public final Function1 onPay;
    public PayType payType;

    public VipPromotionDialog(Context context, DispatchLambda onClose) {
        super(context, VipPromotionBindingInflater.INSTANCE);
        PurchaseAction pay = PurchaseAction.buy;
        this.onClose = onClose;
        this.onPay = pay;
        // payType starts as DEFAULT, so a buy tap made before any radio change passes DEFAULT.
        this.payType = PayType.DEFAULT;
    }

    @Override
    public final void setupContent() {
        BaseDialog.configure(this, 0, 5);
        DVipPromotionBinding binding = (DVipPromotionBinding) binding();
        binding.rgPay.setOnCheckedChangeListener(new PayCheckedListener(1, this));
        binding.back.setOnClickListener(this);
        binding.btBuy.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        DVipPromotionBinding binding = (DVipPromotionBinding) binding();
        if (v == binding.back) {
            dismiss();
            // onClose runs after dismiss has been called, while a buy tap leaves the dialog open.
            onClose.invoke();
        } else if (v == binding.btBuy) {
            onPay.invoke(payType);
        }
    }

}
