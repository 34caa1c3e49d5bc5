package dramapage

import ads.AdState
import android.view.View
import app.dialog.DramaSeriesDialog
import app.drama.CompletionAction
import app.drama.HomeLambda
import app.drama.UnlockAction
import app.drama.DramaListener
import com.branovia.glitchvideo.effects.activity.play.DramaActivity
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.IDPDramaListener
import drama.EpisodeSelectAction
import handler.AdShowHandler
import helpers.UnlockChecker
import rewardad.RewardAdAdapter

/**
 * Parts of the player page, by [kind]: 0 unlocks the current episode by showing the reward video,
 * 1 makes the player listener, 2 makes the episode list dialog.
 */
class ActivityCallback(
    val activity: DramaActivity,
    val kind: Int,
) : UnlockAction {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val ad = AdState.rewardAd
                if (ad == null) {
                    activity.loadRewardAd()
                } else {
                    AdState.rewardAd = null
                    ad.setRewardAdInteractionListener(RewardAdAdapter(rewardArrived = { verified, _, _ ->
                        if (verified) onRewarded()
                    }))
                    ad.showRewardVideoAd(activity)
                    activity.loadRewardAd()
                }
                Unit
            }
            // The page index is not taken from onDPPageChange: the player's page is read back
            // from the widget after each change this page causes or sees.
            1 -> DramaListener(HomeLambda.shiftLeft, PlayerEvents(activity), PlayerEvents(activity), null, 8)
            else -> DramaSeriesDialog(activity, PlayerEvents(activity))
        }
    }

    // The reward arrived: the episode stays unlocked and the player goes on with it.
    fun onRewarded() {
        val drama = activity.getDrama()
        UnlockChecker.unlock(drama.id, drama.index)
        val callback = activity.dramaCallback
        activity.dramaCallback = null
        activity.checkUnlock()
        callback?.onDramaRewardArrived()
    }
}

/** Player events of the page: a blocked episode, a finished episode, an episode picked in the list. */
class PlayerEvents(val activity: DramaActivity) : AdShowHandler, CompletionAction, EpisodeSelectAction {
    // Blocked episode: keep the player's unlock callback and show the cover and unlock dialog.
    override fun invoke(drama: Any?, callback: Any?, extra: Any?): Any? {
        activity.getDrama().index = (drama as DPDrama).index
        activity.updateTitleInfo()
        activity.dramaCallback = callback as IDPDramaListener.Callback
        activity.checkUnlock()
        return Unit
    }

    // Episode finished: the player moves on; show the episode it moved to.
    override fun invoke(): Any? {
        (activity.binding.root as View).post {
            val widget = activity.dramaWidget
            if (widget != null) {
                activity.getDrama().index = widget.currentDramaIndex
                activity.updateTitleInfo()
            }
        }
        return Unit
    }

    // Episode picked in the list.
    override fun invoke(index: Any?): Any? {
        val episode = (index as Number).toInt()
        activity.getDrama().index = episode
        activity.updateTitleInfo()
        activity.checkUnlock()
        activity.dramaWidget?.setCurrentDramaIndex(episode)
        return Unit
    }
}
