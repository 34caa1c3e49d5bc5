// Stand-in for the drama SDK's player listener (com.bytedance.sdk.dp.IDPDramaListener).
package com.bytedance.sdk.dp;

import java.util.List;
import java.util.Map;

public abstract class IDPDramaListener {
    /** Handed to showAdIfNeeded; call onDramaRewardArrived to unlock the blocked episode. */
    public interface Callback {
        void onDramaRewardArrived();
    }

    /** Asked before an episode plays; true blocks it until the callback of showAdIfNeeded fires. */
    public boolean isNeedBlock(DPDrama drama, int index, Map<String, Object> extra) {
        return false;
    }

    public void showAdIfNeeded(DPDrama drama, Callback callback, Map<String, Object> extra) {
    }

    public void onDPPageChange(int position, Map<String, Object> extra) {
    }

    public void onDPClose() {
    }

    public void onDPVideoPlay(Map<String, Object> extra) {
    }

    public void onDPVideoPause(Map<String, Object> extra) {
    }

    public void onDPVideoContinue(Map<String, Object> extra) {
    }

    public void onDPVideoCompletion(Map<String, Object> extra) {
    }

    public void onDPVideoOver(Map<String, Object> extra) {
    }

    public void onDPSeekTo(int position, long time) {
    }

    public void onDPRequestStart(Map<String, Object> extra) {
    }

    public void onDPRequestSuccess(List dramas) {
    }

    public void onDPRequestFail(int code, String message, Map<String, Object> extra) {
    }

    public void onDramaSwitch(Map<String, Object> extra) {
    }
}
