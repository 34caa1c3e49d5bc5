/*
 * Shows one of three profile layouts, chosen by type: phone, real-name verification, or a
 * sure/cancel prompt. type picks both the binding inflater given to BaseDialog and the branch in
 * setupContent and onClick. Each branch casts binding() to one binding class, so these three
 * choices must agree. The callback runs from the phone layout's bind button and from the sure
 * button of the default layout.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

import app.base.BaseDialog;
import app.crypto.StringDecoder;
import app.navigation.Navigator;
import initializer.LazyInitializer;
import kotlin.jvm.functions.Function0;
import text.TextStyler;

import com.branovia.glitchvideo.effects.R;
import com.branovia.glitchvideo.effects.databinding.DProfilePhoneBinding;
import com.branovia.glitchvideo.effects.databinding.DProfileRealBinding;
import com.branovia.glitchvideo.effects.databinding.DProfileWxBinding;

public final class ProfileDialog extends BaseDialog implements View.OnClickListener {

    public final Function0 callback;
    public final int type;

    /**
     * The callback is taken as a LazyInitializer but stored as a Function0. Type 0 pairs with the
     * phone binding, 1 with the real-name binding and 2 with the default binding, matching the
     * switch cases below.
     */
    public ProfileDialog(Context context, LazyInitializer callback, int type) {
        // type 1: real-name layout, type 2: WeChat layout, otherwise: phone layout
        super(context, type == 1 ? ProfileRealBindingInflater.INSTANCE : type == 2 ? ProfileWxBindingInflater.INSTANCE : ProfilePhoneBindingInflater.INSTANCE);
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final void setupContent() {
        // All three layouts pass the same configure arguments; only the views given listeners
        // differ.
        switch (type) {
            case 0:
            {
                BaseDialog.configure(this, 0, 5);
                DProfilePhoneBinding binding = (DProfilePhoneBinding) binding();
                binding.back.setOnClickListener(this);
                binding.btSend.setOnClickListener(this);
                binding.btBind.setOnClickListener(this);
                break;
            }
            case 1:
            {
                BaseDialog.configure(this, 0, 5);
                DProfileRealBinding binding = (DProfileRealBinding) binding();
                // Each highlight fragment is styled with TextStyler.highlight, placed into the
                // description's format arguments, and the whole string goes through
                // TextStyler.fromHtml so the styled parts show.
                String blue1 = TextStyler.highlight(getContext().getString(R.string.label_d_real_desc_blue1));
                String blue2 = TextStyler.highlight(getContext().getString(R.string.label_d_real_desc_blue2));
                binding.labelDesc.setText(TextStyler.fromHtml(getContext().getString(R.string.label_d_real_desc, blue1, blue2)));
                binding.back.setOnClickListener(this);
                binding.btSend.setOnClickListener(this);
                binding.btAuthentication.setOnClickListener(this);
                binding.btAgreement.setOnClickListener(this);
                break;
            }
            default:
            {
                BaseDialog.configure(this, 0, 5);
                DProfileWxBinding binding = (DProfileWxBinding) binding();
                binding.btCancel.setOnClickListener(this);
                binding.btSure.setOnClickListener(this);
            }
        }
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
            {
                if (v == ((DProfilePhoneBinding) binding()).back) {
                    dismiss();
                } else if (v == ((DProfilePhoneBinding) binding()).btSend) {
                    Navigator.show(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (v == ((DProfilePhoneBinding) binding()).btBind) {
                    // Bind calls Navigator and then the callback, but unlike back it leaves the
                    // dialog open.
                    Navigator.show(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    callback.invoke();
                }
                break;
            }
            case 1:
            {
                // Apart from back, the real-name buttons only call Navigator; this layout never
                // runs the callback.
                if (v == ((DProfileRealBinding) binding()).back) {
                    dismiss();
                } else if (v == ((DProfileRealBinding) binding()).btSend) {
                    Navigator.show(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (v == ((DProfileRealBinding) binding()).btAuthentication) {
                    Navigator.show(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (v == ((DProfileRealBinding) binding()).btAgreement) {
                    Navigator.show(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                break;
            }
            default:
            {
                // In the default layout every click dismisses, and only the sure button runs the
                // callback first, so cancel just closes.
                if (v == ((DProfileWxBinding) binding()).btSure) {
                    callback.invoke();
                }
                dismiss();
            }
        }
    }
}
