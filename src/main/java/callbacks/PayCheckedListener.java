package callbacks;

import android.widget.RadioGroup;

import app.dialog.VipPromotionDialog;
import app.model.PayType;

import com.branovia.glitchvideo.effects.activity.setting.VipActivity;

/** Follows a pay radio group: kind 0 sets the VIP page's pay choice, kind 1 the promotion dialog's. */
public final class PayCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public PayCheckedListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (kind == 0) {
            ((VipActivity) target).plan = PayType.ofChecked(checkedId);
        } else {
            ((VipPromotionDialog) target).payType = PayType.ofChecked(checkedId);
        }
    }
}
