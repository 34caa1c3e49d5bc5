/*
 * Copies the reward callback's extras Bundle into read-only fields once, at construction, using
 * the ad SDK's reward keys.
 */
package app.reward

import android.os.Bundle
import com.bytedance.sdk.openadsdk.TTRewardVideoAd

/** The extra data of a reward that arrived. */
class RewardInfo(extra: Bundle) {
    val name: String? = extra.getString(TTRewardVideoAd.REWARD_EXTRA_KEY_REWARD_NAME)
    /**
     * A missing key yields 0 for numbers and null for strings.
     */
    val amount: Int = extra.getInt(TTRewardVideoAd.REWARD_EXTRA_KEY_REWARD_AMOUNT)
    val ratio: Float = extra.getFloat(TTRewardVideoAd.REWARD_EXTRA_KEY_REWARD_PROPOSE)
    val code: Int = extra.getInt(TTRewardVideoAd.REWARD_EXTRA_KEY_ERROR_CODE)
    val msg: String? = extra.getString(TTRewardVideoAd.REWARD_EXTRA_KEY_ERROR_MSG)
}
