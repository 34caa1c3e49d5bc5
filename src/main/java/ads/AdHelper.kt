package ads

import android.util.Log
import com.bytedance.sdk.openadsdk.TTRewardVideoAd

/** Reward video load results: invoked with the message when a load fails. */
object AdHelper : (Any?) -> Any? {
    @JvmField
    val loadCallback: (TTRewardVideoAd?) -> Unit = { ad ->
        AdState.loading = false
        AdState.rewardAd = ad
    }

    @JvmField
    val cachedCallback: (TTRewardVideoAd?) -> Unit = { ad ->
        AdState.loading = false
        if (ad != null) AdState.rewardAd = ad
    }

    override fun invoke(msg: Any?): Any? {
        Log.w("AdHelper", "reward video load failed: $msg")
        return Unit
    }
}
