package callbacks;

import android.widget.CompoundButton;

import com.tencent.mmkv.MMKV;

/** Keeps the privacy page's switch (personalised content) in the key-value store. */
public final class PrivateSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public static final String KEY_PERSONALISED = "PrivatePersonalised";

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        MMKV.defaultMMKV().encode(KEY_PERSONALISED, isChecked);
    }
}
