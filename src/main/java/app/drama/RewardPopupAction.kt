/*
 * Reacts to a tapped task item by picking one of three dialogs or messages from the item's state
 * and the shared progress in AppConfig. The when branches are tested in order, so a completed item
 * never reaches the progress check.
 */
package app.drama

import app.config.AppConfig
import app.crypto.StringDecoder
import app.dialog.LotteryDialog
import app.dialog.TipBoxDialog
import app.dispatch.DispatchLambda
import app.navigation.Navigator
import app.model.TaskItem
import app.ui.TaskAdapter

class RewardPopupAction(private val fragment: TaskFragment, private val adapter: TaskAdapter) :
    (TaskItem, Int) -> Unit {
    override fun invoke(item: TaskItem, pos: Int) {
        when {
            item.completed -> {
                Navigator.show(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                )
            }

            // Inclusive comparison: progress 5 with target 5 opens the lottery, while target 6
            // falls through to the tip dialog.
            AppConfig.progress >= item.target -> {
                val context = fragment.requireContext()
                LotteryDialog(context, DispatchLambda(3, fragment)).show()
            }

            else -> {
                // requireContext throws if the fragment is no longer attached, so this runs only
                // while it is shown.
                val context = fragment.requireContext()
                TipBoxDialog(context, item, adapter.itemCount).show()
            }
        }
    }
}
