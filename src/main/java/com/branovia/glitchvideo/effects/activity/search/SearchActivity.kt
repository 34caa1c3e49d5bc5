/*
 * Search screen: tapping search sends the typed keyword to the DPSdk drama search, whose callback
 * feeds DramaViewModel. The view model's searchResult LiveData is observed to update the screen.
 * Back and search clicks share one handler that branches on the clicked view.
 */
package com.branovia.glitchvideo.effects.activity.search

import android.view.View
import androidx.lifecycle.ViewModelLazy
import app.base.BaseActivity
import com.bytedance.sdk.dp.DPSdk
import com.branovia.glitchvideo.effects.databinding.ASearchBinding
import app.drama.LiveDataObserver
import app.drama.DramaLoadCallback
import app.navigation.Navigator
import app.ui.GridSpacingDecoration
import app.ui.SearchAdapter
import app.crypto.ResultDispatcher
import app.crypto.StringDecoder
import app.viewmodel.DramaViewModel
import app.viewmodel.ViewModelLambda

class SearchActivity : BaseActivity<ASearchBinding>(ASearchBinding::inflate) {
    private val viewModel by ViewModelLazy(DramaViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory })

    val adapter = SearchAdapter()

    override fun initView() {
        Navigator.adjustHeader(binding.laySearchHead)
        binding.rv.addItemDecoration(GridSpacingDecoration(0,3))
        binding.rv.adapter = adapter
        binding.back.setOnClickListener(::itemClick)
        binding.btSearch.setOnClickListener(::itemClick)
        // The observer is tied to this activity's lifecycle, so results are delivered only while
        // it is active.
        viewModel.searchResult.observe(this, LiveDataObserver(ResultDispatcher(5, this), 3))
    }

    fun itemClick(view: View){
        when(view) {
            binding.back->{//返回
                onBackPressed()
            }
            binding.btSearch->{//搜索
                val keyword =  binding.etSearch.text.toString()
                // An empty keyword shows a message through Navigator and returns before any SDK
                // call.
                if (keyword.isEmpty()) {
                    Navigator.show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    return
                }
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                // If the SDK has not started, the tap does nothing and no message is shown.
                if (DPSdk.isStartSuccess()) {
                    // Asks for page 1 with Int.MAX_VALUE as the count. The ViewModelLambda
                    // instances of types 5 and 6 are handed to DramaLoadCallback so results reach
                    // viewModel.
                    DPSdk.factory().searchDrama(keyword, true, 1, Int.MAX_VALUE,
                        DramaLoadCallback(ViewModelLambda(viewModel, 5), ViewModelLambda(viewModel, 6)))
                }
            }
        }
    }
}
