/*
 * Wraps the task-screen binding inflater as a function object, so it can be passed where a
 * three-argument inflater is expected.
 */
package app.drama

import android.view.LayoutInflater
import android.view.ViewGroup
import com.branovia.glitchvideo.effects.databinding.FTaskBinding

object TaskFragmentLayout : (LayoutInflater, ViewGroup?, Boolean) -> FTaskBinding {
    /**
     * Passes the arguments straight through; with a null parent the layout's root layout params
     * are not applied.
     */
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FTaskBinding {
        return FTaskBinding.inflate(inflater, parent, attachToParent)
    }
}
