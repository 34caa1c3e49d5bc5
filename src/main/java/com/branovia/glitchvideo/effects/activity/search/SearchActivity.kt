package com.branovia.glitchvideo.effects.activity.search

import android.view.View
import androidx.activity.viewModels
import base.BaseBindingActivity
import com.bytedance.sdk.dp.DPSdk
import com.branovia.glitchvideo.effects.databinding.ASearchBinding
import display.ScreenUtils
import app.drama.LiveDataObserver
import app.drama2.DramaLoadCallback
import nav.Navigator
import app.ui.GridSpacingDecoration
import app.ui.LotteryGridAdapter
import app.crypto.ResultDispatcher
import app.crypto.StringDecoder
import viewmodel.DramaViewModel
import viewmodel.ViewModelCallback

class SearchActivity : BaseBindingActivity<ASearchBinding>(ASearchBinding::inflate) {
    private val viewModel by viewModels<DramaViewModel>()

    val adapter = LotteryGridAdapter()

    override fun initView() {
        ScreenUtils.fitHeader(binding.laySearchHead)
        binding.rv.addItemDecoration(GridSpacingDecoration(0,3))
        binding.rv.adapter = adapter
        viewModel.searchResult.observe(this, LiveDataObserver(ResultDispatcher(5, this), 3))
    }

    fun itemClick(view: View){
        when(view) {
            binding.back->{//返回
                onBackPressed()
            }
            binding.btSearch->{//搜索
                val notes =  binding.etSearch.text.toString()
                if (notes.isEmpty()) {
                    Navigator.show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    return
                }
                val value = viewModel
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                if (DPSdk.isStartSuccess()) {
                    DPSdk.factory().searchDrama(notes, true, 1, Int.MAX_VALUE,
                        DramaLoadCallback(ViewModelCallback(value, 5), ViewModelCallback(value, 6)))
                }
            }
        }
    }
}
