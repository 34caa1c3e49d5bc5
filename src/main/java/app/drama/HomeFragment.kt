package app.drama

import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import app.base.BaseBindingFragment
import app.crypto.ResultDispatcher
import app.crypto.StringDecoder
import app.dialog.WithdrawDialog
import app.dispatch.DispatchLambda
import app.entity.LoginState
import app.drama2.DramaCategoryLoadCallback
import app.toast.ToastUtil
import app.ui.EmptyAdapter
import app.ui.ExtraAdapter
import app.ui.GridSpacingDecoration
import app.util.Navigator
import app.viewmodel.DramaViewModel
import app.viewmodel.ViewModelLambda
import com.bytedance.sdk.dp.DPSdk
import com.branovia.glitchvideo.effects.activity.home.MainActivity
import com.branovia.glitchvideo.effects.activity.search.SearchActivity
import com.branovia.glitchvideo.effects.activity.setting.UserCenterActivity
import com.branovia.glitchvideo.effects.databinding.FHomeBinding

class HomeFragment : BaseBindingFragment<FHomeBinding>(HomeBindingInflater), View.OnClickListener {
	val viewModelLazy: Lazy<DramaViewModel> = createViewModelLazy(
		DramaViewModel::class,
		{ requireActivity().viewModelStore },
		{ requireActivity().defaultViewModelCreationExtras },
		HomeViewModelFactory(this),
	)

	fun viewModel(): DramaViewModel = viewModelLazy.value

	val tabAllLabel: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

	val recentAdapter = ExtraAdapter().also {
		it.onItemClick = DramaItemLambda(this, 1)
	}

	val adapter = EmptyAdapter().also {
		it.onItemClick = DramaItemLambda(this, 0)
	}

	fun loadCategories() {
		if (binding().tab.tabCount == 0) {
			with(viewModel()) {
				if (DPSdk.isStartSuccess()) {
					DPSdk.factory().requestDramaCategoryList(DramaCategoryLoadCallback(
						ViewModelLambda(this, 0),
						ResultDispatcher(2, this),
					))
				}
			}
		}

		viewModel().loadDramas()
		viewModel().loadRecent()
	}

	override fun onClick(v: View?) {
		val binding = binding()
		when {
			v == binding.btRecent -> {
				val activity = requireActivity() as MainActivity
				val mainTab = activity.binding().tab
				mainTab.k(mainTab.g(2), true)
			}
			v == binding.btSearch -> {
				Navigator.start(requireContext(), SearchActivity::class.java)
			}
			v == binding.top.btWithdraw -> {
				WithdrawDialog(requireContext()).show()
			}
			v == binding.top.avatar -> {
				if (LoginState.isLoggedIn()) {
					ToastUtil.show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
				} else {
					Navigator.start(
						requireContext(),
						UserCenterActivity::class.java,
						DispatchLambda(2, this),
					)
				}
			}
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		with(binding()) {
			Navigator.applyInsets(this.top.root)
			Navigator.applyInsets(this.refresh)

			viewModel().categories.observe(viewLifecycleOwner, LiveDataObserver(HomeListConsumer(this@HomeFragment, 0), 1))
			viewModel().dramas.observe(viewLifecycleOwner, LiveDataObserver(HomeListConsumer(this@HomeFragment, 1), 1))
			viewModel().recentDramas.observe(viewLifecycleOwner, LiveDataObserver(HomeListConsumer(this@HomeFragment, 2), 1))

			this.rvRecent.addItemDecoration(GridSpacingDecoration(0, 3))
			this.rv.addItemDecoration(GridSpacingDecoration(0, 3))

			this.rvRecent.adapter = recentAdapter
			this.rv.adapter = adapter

			this.tab.a(PathCanvas(HomeListConsumer(this@HomeFragment, 3)))

			this.refresh.setOnRefreshListener(androidx.constraintlayout.core.state.a_2(this@HomeFragment))
			this.rv.post(androidx.constraintlayout.helper.widget.a_2(5, this))

			this.top.btWithdraw.setOnClickListener(this@HomeFragment)
			this.top.avatar.setOnClickListener(this@HomeFragment)
			this.btRecent.setOnClickListener(this@HomeFragment)
			this.btSearch.setOnClickListener(this@HomeFragment)
		}

		loadCategories()
	}
}
