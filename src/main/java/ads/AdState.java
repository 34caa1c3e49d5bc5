package ads;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/** The player's reward video: the ad ready to show, and whether a load is under way. */
public final class AdState {
    public static boolean loading;
    public static TTRewardVideoAd rewardAd;

    private AdState() {
    }
}
