package util;

import com.bytedance.sdk.dp.DPDrama;

/** The drama the player page opens on; set by PlayLauncher before it starts the page. */
public final class DramaHolder {
    public static DPDrama drama;

    private DramaHolder() {
    }
}
