package app.drama

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.base.BaseBindingFragment
import app.crypto.StringDecoder
import app.drama2.PageSelectedListener
import app.navigation.Navigator
import app.ui.DramaAdapter
import app.util.UiUtils
import app.viewmodel.DramaViewModel
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.IDPWidget
import com.branovia.glitchvideo.effects.activity.setting.UserCenterActivity
import com.branovia.glitchvideo.effects.databinding.FHotBinding

class HomeFragment : BaseBindingFragment<FHotBinding>(HotBindingInflater),
    View.OnClickListener {

    companion object {
        private val defaultPage = 0
    }

    private val viewModel: DramaViewModel by activityViewModels()
    private val mAdapter = DramaAdapter()
    private var widget: IDPWidget? = null
    private var drama: DPDrama? = null

    private var selectedPosition = defaultPage

    override fun onClick(v: View?) {
        binding.apply {
            when (v) {
                top.avatar -> {
                    UiUtils.navigateTo(requireContext(), UserCenterActivity::class.java)
                }

                top.btWithdraw -> {
                    Navigator.navigate(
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
            UiUtils.setupStatusBar(top.root)
            viewModel.dramas.observe(viewLifecycleOwner) {
                mAdapter.submitList(it)
            }
            drawDramaFrame.setAdapter(mAdapter)
            drawDramaFrame.registerOnPageChangeCallback(PageSelectedListener { pos ->
                ranged(pos, binding.drawDramaFrame.currentItem)
            })
            top.tvMoney.text = ""
            top.avatar.setOnClickListener(this@HomeFragment)
            top.btWithdraw.setOnClickListener(this@HomeFragment)
            viewModel.loadDramas()
        }
    }
}
