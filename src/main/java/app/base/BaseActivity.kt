package app.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import app.dispatch.DispatchLambda
import com.branovia.glitchvideo.effects.R

// Base of every screen: builds its view binding (from the inflater given, or, when none is given,
// from the binding class named after the activity: FooActivity -> databinding.AFooBinding),
// shows it, then calls initView().
abstract class BaseActivity<VB : ViewBinding>(
    private val inflater: ((LayoutInflater) -> VB)?
) : AppCompatActivity() {

    @Suppress("UNCHECKED_CAST")
    val binding: VB by lazy(DispatchLambda(6, this) as () -> VB)

    @Suppress("UNCHECKED_CAST")
    fun createBinding(): VB {
        inflater?.let { return it(layoutInflater) }
        val name = R::class.java.name.substringBeforeLast('.') + ".databinding.A" + javaClass.simpleName.removeSuffix("Activity") + "Binding"
        val inflate = Class.forName(name).getMethod("inflate", LayoutInflater::class.java)
        return inflate.invoke(null, layoutInflater) as VB
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
    }

    open fun initView() {}
}
