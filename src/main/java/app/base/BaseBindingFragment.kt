/*
 * Creates its view binding through the inflater passed to the constructor and exposes it through
 * binding. Reading binding before onCreateView or after onDestroyView throws
 * IllegalStateException.
 */
package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

// Base of the tab pages: inflates its view binding in onCreateView; the binding lives until onDestroyView.
abstract class BaseBindingFragment<VB : ViewBinding>(
    private val inflater: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : Fragment() {

    private var _binding: VB? = null

    val binding: VB
        get() = _binding ?: throw IllegalStateException("binding used outside the view's lifetime")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        val created = this.inflater(inflater, container, false)
        _binding = created
        return created.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the old view hierarchy be collected while the fragment
        // instance lives on.
        _binding = null
    }
}
