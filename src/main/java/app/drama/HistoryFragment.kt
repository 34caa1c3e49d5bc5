/*
 * Shows recently watched dramas in a grid. The view model is kept in the activity's store, so its
 * state outlives this fragment's view, and its recentDramas LiveData feeds a result dispatcher
 * bound to this fragment. Taps open the player, and the list loads on view creation and on each
 * resume.
 */
package app.drama

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelLazy
import app.base.BaseBindingFragment
import app.crypto.ResultDispatcher
import app.navigation.Navigator
import app.ui.GridSpacingDecoration
import app.ui.HistoryAdapter
import app.viewmodel.DramaViewModel
import com.branovia.glitchvideo.effects.databinding.FHistoryBinding

class HistoryFragment : BaseBindingFragment<FHistoryBinding>(HistoryBindingInflater) {
    private val viewModel by ViewModelLazy(DramaViewModel::class, { requireActivity().viewModelStore }, HomeViewModelFactory(this))
    val adapter = HistoryAdapter().apply {
        // Kind 0 makes ActionLambda cast its target to HistoryFragment and play the tapped item.
        onItemClick = ActionLambda(this@HistoryFragment, 0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Navigator.applyInsets(binding.root)
        binding.rv.addItemDecoration(GridSpacingDecoration(0, 3))
        binding.rv.adapter = adapter
        // Observing with viewLifecycleOwner removes the observer once the view is destroyed.
        viewModel.recentDramas.observe(viewLifecycleOwner, LiveDataObserver(ResultDispatcher(3, this), 0))
        viewModel.loadRecent()
    }

    // History grows while the player is open: reload when the page comes back.
    override fun onResume() {
        super.onResume()
        viewModel.loadRecent()
    }
}
