package app.drama

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.base.BaseBindingFragment
import app.crypto.ResultDispatcher
import app.nav.Navigator
import app.ui.GridSpacingDecoration
import app.ui.PlaceholderAdapter
import app.vm.DramaViewModel
import com.branovia.glitchvideo.effects.databinding.FHistoryBinding

class HistoryFragment : BaseBindingFragment<FHistoryBinding>(HistoryBindingInflater) {
    private val viewModel by activityViewModels<DramaViewModel>()
    private val adapter = PlaceholderAdapter().apply {
        onItemClick = ActionLambda(this@HistoryFragment, 0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Navigator.applyInsets(binding.root)
        binding.rv.addItemDecoration(GridSpacingDecoration(space = 0, spanCount = 3))
        binding.rv.adapter = adapter
        viewModel.q.observe(viewLifecycleOwner, LiveDataObserver(ResultDispatcher(3, this), 0))
        viewModel.f()
    }
}
