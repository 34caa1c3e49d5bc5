package app.binding

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import app.base.BaseActivity
import com.branovia.glitchvideo.effects.databinding.LayTopBinding

// A screen with the common top bar: the title follows setTitle(), the bar's navigation goes back.
abstract class BindingActivity<VB : ViewBinding>(
    inflater: ((LayoutInflater) -> VB)?
) : BaseActivity<VB>(inflater) {

    open fun getTopBinding(): LayTopBinding? = null

    override fun initView() {
        val top = getTopBinding() ?: return
        top.root.setNavigationOnClickListener { onBackPressed() }
    }

    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        getTopBinding()?.tvTitle?.text = title
    }
}
