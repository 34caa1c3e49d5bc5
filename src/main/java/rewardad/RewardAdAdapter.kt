/*
 * Adapts the ad SDK's reward-video interaction listener to optional lambdas. Close, video error
 * and skip are forwarded when set; show, bar click, video complete and reward verify do nothing.
 * On reward arrival the extras Bundle is wrapped in a RewardInfo and handed to rewardArrived
 * first, and toast calls follow only for verified rewards.
 */
package rewardad

import android.os.Bundle
import app.crypto.StringDecoder
import app.reward.RewardInfo
import com.bytedance.sdk.openadsdk.TTRewardVideoAd

/**
 * 激励广告播放回调
 */
class RewardAdAdapter(
    val adClose: (() -> Unit)? = null,
    val videoError: (() -> Unit)? = null,
    val rewardSkipped: (() -> Unit)? = null,
    val rewardArrived: (rewardVerify: Boolean, rewardType: Int, rewardInfo: RewardInfo) -> Unit
) : TTRewardVideoAd.RewardAdInteractionListener {
    override fun onAdShow() {
    }

    override fun onAdVideoBarClick() {
    }

    override fun onAdClose() {
        adClose?.invoke()
    }

    override fun onVideoComplete() {
    }

    override fun onVideoError() {
        videoError?.invoke()
    }

    override fun onRewardVerify(rewardVerify: Boolean, rewardAmount: Int, rewardName: String?, errorCode: Int, errorMsg: String?) {
    }

    override fun onRewardArrived(rewardVerify: Boolean, rewardType: Int, extraInfo: Bundle) {
        val rewardInfo = RewardInfo(extraInfo)
        // Runs before the rewardVerify check, so callers also receive unverified rewards and must
        // test rewardVerify themselves.
        rewardArrived(rewardVerify, rewardType, rewardInfo)
        if (!rewardVerify) {
            val failMsg = "发送奖励失败 code： + ${rewardInfo.code}\nmsg：${rewardInfo.msg}"
            return
        }
        // Reached only when rewardVerify is true, so the ratio from RewardInfo is shown only for
        // verified rewards.
        val s = StringDecoder.showLongToast("建议奖励百分比：${rewardInfo.ratio}")
        val msg = "Callback --> rewardVideoAd has onRewardArrived \n奖励是否有效：${rewardVerify}\n奖励类型：$rewardType\n奖励名称：${rewardInfo.name}\n奖励数量：${rewardInfo.amount}\n$s"
        // Only reward type 0 shows the reward toast. Other types are left to rewardArrived.
        when (rewardType) {
            0 -> {
                StringDecoder.showLongToast("普通奖励发放，name:${rewardInfo.name}\namount:${rewardInfo.amount}")
            }
        }
    }

    override fun onSkippedVideo() {
        rewardSkipped?.invoke()
    }
}
