package app.dialog;

import android.content.Context;
import android.view.View;

import base.BaseDialog;
import app.dispatch.DispatchLambda;
import functions.Action0;
import functions.Action1;
import listener.CheckedChangeLambda;
import pay.PayType;
import purchase.PurchaseAction;

import com.branovia.glitchvideo.effects.databinding.DVipPromotionBinding;

public final class VipPromotionDialog extends BaseDialog implements View.OnClickListener {

    public final Action0 onClose;
    public final Action1 onPay;
    public PayType payType;

    public VipPromotionDialog(Context context, DispatchLambda onClose) {
        super(context, TaskFragmentLayout.INSTANCE);
        PurchaseAction pay = PurchaseAction.buy;
        this.onClose = onClose;
        this.onPay = pay;
        this.payType = PayType.DEFAULT;
    }

    @Override
    public final void initView() {
        configureWindow(this, 0, 5);
        DVipPromotionBinding binding = (DVipPromotionBinding) getBinding();
        binding.rgPay.setOnCheckedChangeListener(new CheckedChangeLambda(1, this));
        binding.back.setOnClickListener(this);
        binding.btBuy.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        DVipPromotionBinding binding = (DVipPromotionBinding) getBinding();
        if (v == binding.back) {
            dismiss();
            onClose.invoke();
        } else if (v == binding.btBuy) {
            onPay.invoke(payType);
        }
    }

}
