/*
 * Hosts the home screen, which has a recent strip, a drama grid, a category tab strip and
 * pull-to-refresh, all fed by a DramaViewModel shared across the activity. onViewCreated connects
 * the LiveData observers to HomeListConsumer kinds 0 to 2, which fill the tabs and adapters. It
 * also adds a tab listener that reloads dramas for each category. Every refresh goes through
 * loadCategories. Its category request only fires while the tab strip is empty, so once tabs exist
 * a refresh reloads only the dramas and recent items.
 */
package app.drama

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelLazy
import app.base.BaseBindingFragment
import app.crypto.ResultDispatcher
import app.crypto.StringDecoder
import app.dialog.WithdrawDialog
import app.dispatch.DispatchLambda
import account.LoginState
import toast.ToastHelper
import app.ui.DramaGridAdapter
import app.ui.RecentAdapter
import app.ui.GridSpacingDecoration
import app.navigation.Navigator
import app.viewmodel.DramaViewModel
import app.viewmodel.ViewModelLambda
import com.bytedance.sdk.dp.DPSdk
import com.branovia.glitchvideo.effects.activity.home.MainActivity
import com.branovia.glitchvideo.effects.activity.search.SearchActivity
import com.branovia.glitchvideo.effects.activity.setting.UserCenterActivity
import com.branovia.glitchvideo.effects.databinding.FHomeBinding

class HomeFragment : BaseBindingFragment<FHomeBinding>(HomeBindingInflater), View.OnClickListener {
	/**
	 * The ViewModel is scoped to the activity's ViewModelStore, so other fragments of the same
	 * activity get this same instance and its cached LiveData.
	 */
	val viewModelLazy: Lazy<DramaViewModel> = ViewModelLazy(
		DramaViewModel::class,
		{ requireActivity().viewModelStore },
		HomeViewModelFactory(this),
	)

	fun viewModel(): DramaViewModel = viewModelLazy.value

	val tabAllLabel: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

	val recentAdapter = RecentAdapter().also {
		it.onItemClick = DramaItemLambda(this, 1)
	}

	val adapter = DramaGridAdapter().also {
		it.onItemClick = DramaItemLambda(this, 0)
	}

	fun loadCategories() {
		// HomeListConsumer rebuilds the tabs when categories arrive, so a non-empty strip means
		// they are already loaded.
		if (binding.tab.tabCount == 0) {
			with(viewModel()) {
				// If the SDK has not started, the category request is skipped and the strip stays
				// empty, so the next refresh tries again.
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
		val binding = binding
		when {
			v == binding.btRecent -> {
				val activity = requireActivity() as MainActivity
				val mainTab = (activity.binding as com.branovia.glitchvideo.effects.databinding.AMainBinding).tab
				// Moves the activity's own tab bar to position 2 instead of opening a new screen.
				mainTab.selectTab(mainTab.getTabAt(2), true)
			}
			v == binding.btSearch -> {
				Navigator.start(requireContext(), SearchActivity::class.java)
			}
			v == binding.top.btWithdraw -> {
				WithdrawDialog(requireContext()).show()
			}
			v == binding.top.avatar -> {
				if (LoginState.isLoggedIn()) {
					ToastHelper.show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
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
		with(binding) {
			Navigator.applyInsets(this.top.root)
			Navigator.applyInsets(this.refresh)

			viewModel().categories.observe(viewLifecycleOwner, LiveDataObserver(HomeListConsumer(this@HomeFragment, 0), 1))
			viewModel().dramas.observe(viewLifecycleOwner, LiveDataObserver(HomeListConsumer(this@HomeFragment, 1), 1))
			viewModel().recentDramas.observe(viewLifecycleOwner, LiveDataObserver(HomeListConsumer(this@HomeFragment, 2), 1))

			this.rvRecent.addItemDecoration(GridSpacingDecoration(0, 3))
			this.rv.addItemDecoration(GridSpacingDecoration(0, 3))

			this.rvRecent.adapter = recentAdapter
			this.rv.adapter = adapter

			this.tab.addOnTabSelectedListener(TabSelectListener(HomeListConsumer(this@HomeFragment, 3)))

			this.refresh.setOnRefreshListener { loadCategories() }
			// This is posted so it runs after layout. The spinner shows only if no drama list has
			// been delivered yet, and kind 1 of HomeListConsumer turns it off.
			this.rv.post { this.refresh.isRefreshing = viewModel().dramas.value == null }

			this.top.btWithdraw.setOnClickListener(this@HomeFragment)
			this.top.avatar.setOnClickListener(this@HomeFragment)
			this.btRecent.setOnClickListener(this@HomeFragment)
			this.btSearch.setOnClickListener(this@HomeFragment)
		}

		loadCategories()
	}
}
