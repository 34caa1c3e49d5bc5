/*
 * Supplies the hosting activity's default ViewModel factory, which is read when the fragment's
 * ViewModelLazy first creates its DramaViewModel.
 */
package app.drama

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class HomeViewModelFactory(
    val fragment: Fragment,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return with(fragment) {
            requireActivity().defaultViewModelProviderFactory
        }
    }
}
