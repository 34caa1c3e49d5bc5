// Stand-in for the ad SDK entry point (com.bytedance.sdk.openadsdk.TTAdSdk). A plain stand-in: once
// initialised and started it "loads" a reward video at once; showing it reports that the video
// played and that the reward arrived, then closes. Loading before init/start fails.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

public final class TTAdSdk {
    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static final int ERROR_NOT_READY = 4000;
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static TTAdConfig config;
    private static volatile boolean ready;

    private TTAdSdk() {
    }

    /**
     * The context is ignored here; only the config is kept.
     */
    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    public static void start(Callback callback) {
        ready = config != null;
        if (callback != null) {
            if (ready) {
                callback.success();
            } else {
                callback.fail(ERROR_NOT_READY, "TTAdSdk.init was not called");
            }
        }
    }

    public static boolean isSdkReady() {
        return ready;
    }

    public static TTAdManager getAdManager() {
        // The context and the slot's load type and orientation are ignored here, unlike the real
        // SDK; only codeId and the mediation slot are read.
        return context -> (slot, listener) -> MAIN.post(() -> {
            if (!ready) {
                listener.onError(ERROR_NOT_READY, "ad sdk not ready");
                return;
            }
            if (slot == null || slot.codeId == null) {
                listener.onError(40004, "no code id");
                return;
            }
            RewardVideo ad = new RewardVideo(slot.mediationAdSlot);
            listener.onRewardVideoAdLoad(ad);
            listener.onRewardVideoCached();
            listener.onRewardVideoCached(ad);
        });
    }

    static final class RewardVideo implements TTRewardVideoAd {
        private final MediationAdSlot reward;
        private RewardAdInteractionListener listener;
        private boolean shown;

        RewardVideo(MediationAdSlot reward) {
            this.reward = reward;
        }

        @Override
        public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void showRewardVideoAd(Activity activity) {
            final RewardAdInteractionListener l = listener;
            if (l == null) {
                return;
            }
            if (shown) {
                MAIN.post(l::onVideoError);
                return;
            }
            shown = true;
            final String name = reward == null ? "" : reward.rewardName;
            final int amount = reward == null ? 0 : reward.rewardAmount;
            // The activity is ignored and the reward always comes back valid, whereas the real SDK
            // plays the video in that activity and reports its own check.
            MAIN.post(() -> {
                l.onAdShow();
                l.onVideoComplete();
                l.onRewardVerify(true, amount, name, 0, "");
                Bundle extra = new Bundle();
                extra.putString(REWARD_EXTRA_KEY_REWARD_NAME, name);
                extra.putInt(REWARD_EXTRA_KEY_REWARD_AMOUNT, amount);
                extra.putFloat(REWARD_EXTRA_KEY_REWARD_PROPOSE, 1f);
                extra.putInt(REWARD_EXTRA_KEY_ERROR_CODE, 0);
                extra.putString(REWARD_EXTRA_KEY_ERROR_MSG, "");
                l.onRewardArrived(true, 0, extra);
                l.onAdClose();
            });
        }
    }
}
