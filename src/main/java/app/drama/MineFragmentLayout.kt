/*
 * Wraps the mine-screen binding inflater as a function object, so it can be passed as a
 * three-argument inflater reference.
 */
package app.drama

import android.view.LayoutInflater
import android.view.ViewGroup
import com.branovia.glitchvideo.effects.databinding.FMineBinding

object MineFragmentLayout : (LayoutInflater, ViewGroup?, Boolean) -> FMineBinding {

    /**
     * Forwards all three arguments unchanged; attachToParent decides whether the inflated root
     * joins parent immediately.
     */
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FMineBinding {
        return FMineBinding.inflate(inflater, parent, attachToParent)
    }
}
