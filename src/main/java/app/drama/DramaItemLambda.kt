/*
 * Opens the player for a tapped home-screen drama: both kinds take the DramaItem from the first
 * argument, require the second to be a Number, and launch playback by the item's id with the
 * fragment's context.
 */
package app.drama

import app.model.DramaItem
import app.crypto.PlayLauncher

internal class DramaItemLambda internal constructor(
    private val fragment: HomeFragment,
    private val kind: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?) {
        when (kind) {
            0 -> {
                val item = first as DramaItem
                (second as Number).toInt()
                PlayLauncher.launch(fragment.requireContext(), item.id)
            }
            else -> {
                val item = first as DramaItem
                (second as Number).toInt()
                PlayLauncher.launch(fragment.requireContext(), item.id)
            }
        }
    }
}
