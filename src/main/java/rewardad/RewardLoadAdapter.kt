/*
 * Forwards reward-video load events to lambdas: an error goes to the optional onFailed, and a
 * loaded or cached ad goes to onLoaded or onCached. The no-argument cached callback is ignored.
 */
package rewardad

import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd

/**
 * 激励广告加载回调
 */
class RewardLoadAdapter(
    val onFailed: ((msg: String?) -> Any?)? = null,
    val onLoaded: (ad: TTRewardVideoAd?) -> Unit,
    val onCached: (ad: TTRewardVideoAd?) -> Unit
) :
    TTAdNative.RewardVideoAdListener {
    override fun onError(code: Int, msg: String) {
        val errorMessage = "reward load fail: errCode: $code, errMsg: $msg"
        // Only msg reaches onFailed; the numeric code is not passed on.
        onFailed?.invoke(msg)
    }

    override fun onRewardVideoCached() {
    }

    override fun onRewardVideoCached(ttRewardVideoAd: TTRewardVideoAd) {
        onCached(ttRewardVideoAd)
    }

    override fun onRewardVideoAdLoad(ttRewardVideoAd: TTRewardVideoAd) {
        onLoaded(ttRewardVideoAd)
    }
}
