/*
 * Hot tab fragment. It shows dramas from DramaViewModel in the drawDramaFrame pager and plays a
 * preview of the settled page's drama in a drama-detail widget from the drama SDK. The view model
 * is shared with the activity through the activity's ViewModelStore. Page changes reach
 * showPreview through PageSelectedListener. showPreview needs the drama field set and the page
 * view tagged with its position, and it tears down the old widget before creating the next. The
 * widget's fragment gets the pause, resume and hidden changes forwarded by hand.
 */
package app.drama

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelLazy
import app.base.BaseBindingFragment
import app.crypto.StringDecoder
import app.navigation.Navigator
import app.ui.DramaAdapter
import app.viewmodel.DramaViewModel
import app.crypto.ResultDispatcher
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPDramaDetailConfig
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetDramaDetailParams
import com.bytedance.sdk.dp.IDPWidget
import android.widget.FrameLayout
import com.branovia.glitchvideo.effects.R
import com.branovia.glitchvideo.effects.activity.setting.UserCenterActivity
import com.branovia.glitchvideo.effects.databinding.FHotBinding

class DramaFragment : BaseBindingFragment<FHotBinding>(HotBindingInflater),
    View.OnClickListener {

    companion object {
        private val defaultPage = 0
    }

    /**
     * Scoped to the activity's store, so other fragments of the same activity get the same
     * instance. HotViewModelFactory builds it.
     */
    private val viewModel: DramaViewModel by ViewModelLazy(DramaViewModel::class, { requireActivity().viewModelStore }, HotViewModelFactory(this))
    val adapter = DramaAdapter()
    var widget: IDPWidget? = null
    var drama: DPDrama? = null

    /**
     * Starts at page 0. Each showPreview call updates it, even when the preview is then skipped.
     */
    var selectedPosition = defaultPage

    override fun onClick(v: View?) {
        binding.apply {
            when (v) {
                top.avatar -> {
                    Navigator.start(requireContext(), UserCenterActivity::class.java)
                }

                top.btWithdraw -> {
                    Navigator.show(
                        StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        )
                    )
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the SDK widget together with this view.
        widget?.destroy()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        widget?.fragment?.onHiddenChanged(hidden)
    }

    override fun onPause() {
        super.onPause()
        widget?.fragment?.onPause()
    }

    override fun onResume() {
        super.onResume()
        widget?.fragment?.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            Navigator.applyInsets(top.root)
            // Uses viewLifecycleOwner, so the observer stops with the view and does not pile up
            // when the view is recreated.
            viewModel.dramas.observe(viewLifecycleOwner, LiveDataObserver(ResultDispatcher(4, this@DramaFragment), 2))
            drawDramaFrame.setAdapter(adapter)
            drawDramaFrame.registerOnPageChangeCallback(PageSelectedListener(GeneralCallback(0, this@DramaFragment, this)))
            top.tvMoney.text = ""
            top.avatar.setOnClickListener(this@DramaFragment)
            top.btWithdraw.setOnClickListener(this@DramaFragment)
            viewModel.loadDramas()
        }
    }

    // Plays the settled page's drama in a preview player inside that page.
    fun showPreview(position: Int) {
        selectedPosition = position
        // Any of these returns leaves the old preview playing. That happens when there is no
        // drama, when the pager has not yet laid out a page tagged with this position, or when
        // that page has no container.
        val current = drama ?: return
        val page = binding.drawDramaFrame.findViewWithTag<View>(position) ?: return
        val host = page.findViewById<FrameLayout>(R.id.container) ?: return
        // Removes the old widget's fragment at once and destroys the widget, so the old player is
        // gone before a new one is made.
        widget?.let { old ->
            childFragmentManager.beginTransaction().remove(old.fragment).commitNowAllowingStateLoss()
            old.destroy()
        }
        widget = null
        // Detaches the previous preview host wherever it sits, so only the new one carries the
        // drama_preview id that the replace below looks up.
        view?.findViewById<View>(R.id.drama_preview)?.let { (it.parent as ViewGroup).removeView(it) }
        // The listener comes from HotFragmentLambda kind 1, and the more button is hidden.
        val config = DPDramaDetailConfig.obtain(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .hideMore(true)
            .listener(HotFragmentLambda(this, 1).invoke() as DramaListener)
        // Opens at index 1 of the current drama. When the SDK answers null, widget stays null and
        // no preview is shown.
        val created = DPSdk.factory().createDramaDetail(
            DPWidgetDramaDetailParams.obtain().detailConfig(config).id(current.id).index(1)
        ) ?: return
        widget = created
        // The new host, from HotFragmentLambda kind 2, goes into the page's container before the
        // transaction, because replace needs R.id.drama_preview attached in this fragment's views.
        host.addView(HotFragmentLambda(this, 2).invoke() as FrameLayout)
        // The commit runs at once, even after state is saved, so the widget's fragment is in place
        // when the method returns.
        childFragmentManager.beginTransaction().replace(R.id.drama_preview, created.fragment).commitNowAllowingStateLoss()
    }
}
