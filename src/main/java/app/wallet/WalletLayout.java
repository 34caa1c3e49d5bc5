/*
 * Exposes AWalletBinding's one-argument inflate as a shared function value, so the wallet page can
 * inflate its binding from a LayoutInflater alone.
 */
package app.wallet;

import android.view.LayoutInflater;

import com.branovia.glitchvideo.effects.databinding.AWalletBinding;

import kotlin.jvm.functions.Function1;

/** Layout of the wallet page. */
public final class WalletLayout {
    public static final Function1<LayoutInflater, AWalletBinding> LAYOUT = AWalletBinding::inflate;

    private WalletLayout() {
    }
}
