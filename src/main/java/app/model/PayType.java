package app.model;

import com.branovia.glitchvideo.effects.R;

/** How a purchase is paid: {@link #DEFAULT} is WeChat, the other choice Alipay. */
public enum PayType {
    DEFAULT,
    ALIPAY;

    /** The pay type of the checked radio button of a pay group (rb_ali means Alipay). */
    public static PayType ofChecked(int checkedId) {
        return checkedId == R.id.rb_ali ? ALIPAY : DEFAULT;
    }
}
