package app.start

import android.view.LayoutInflater
import com.branovia.glitchvideo.effects.databinding.ASpBinding

// The splash screen's binding inflater.
object StartLayout {
    @JvmField
    val LAYOUT: (LayoutInflater) -> ASpBinding = { ASpBinding.inflate(it) }
}
