package app.start

import android.view.LayoutInflater
import com.branovia.glitchvideo.effects.databinding.AWebBinding

// The web page's binding inflater.
object WebLayout {
    @JvmField
    val LAYOUT: (LayoutInflater) -> AWebBinding = { AWebBinding.inflate(it) }
}
