/*
 * Adapts FHotBinding.inflate to a three-argument function type, so a binding fragment can inflate
 * its layout through it.
 */
package app.drama

import android.view.LayoutInflater
import android.view.ViewGroup
import com.branovia.glitchvideo.effects.databinding.FHotBinding

object HotBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FHotBinding {
	override fun invoke(
		inflater: LayoutInflater,
		root: ViewGroup?,
		attachToRoot: Boolean,
	): FHotBinding = FHotBinding.inflate(inflater, root, attachToRoot)
}
