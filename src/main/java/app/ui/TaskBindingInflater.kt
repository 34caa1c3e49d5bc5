/*
 * Kotlin singleton function that inflates ITaskBinding through its generated inflate, accepting a
 * null parent; Java code reaches it through INSTANCE.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.branovia.glitchvideo.effects.databinding.ITaskBinding

/**
 * 布局加载：ITaskBinding
 */
internal object TaskBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ITaskBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ITaskBinding =
        ITaskBinding.inflate(inflater, parent, attachToParent)
}
