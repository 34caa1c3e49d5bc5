/*
 * Applies LiveData results and tab selections to HomeFragment by kind. Kind 0 rebuilds the
 * category tab strip. Kind 1 fills the main drama grid and ends the refresh spinner. Kind 2 fills
 * the recent strip. Any other kind treats the value as a selected tab and reloads dramas for that
 * tab's text.
 */
package app.drama

import android.view.View
import app.model.DramaItem
import com.bytedance.sdk.dp.DPDrama

class HomeListConsumer(
    val owner: HomeFragment,
    val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                applyList(value as List<*>?)
            }
            1 -> {
                applyList(value as List<*>?)
            }
            2 -> {
                applyList(value as List<*>?)
            }
            else -> {
                val tab = value as com.google.android.material.tabs.TabLayout.Tab
                val text = tab.text.toString()
                owner.viewModel().loadDramas(text)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun applyList(list: List<*>?) {
        when (kind) {
            0 -> {
                val binding = owner.binding

                val tabLayout = binding.tab
                // Clearing first keeps tabCount at zero until the leading tab is added, which is
                // what makes that tab the selected one.
                tabLayout.removeAllTabs()

                // Leading tab that is not one of the loaded categories
                val allTab = tabLayout.newTab()
                allTab.setText(owner.tabAllLabel)
                tabLayout.addTab(allTab, tabLayout.tabCount == 0)

                (list as List<String>?).orEmpty().forEach { str ->
                    val categoryTab = tabLayout.newTab()
                    categoryTab.setText(str)
                    // Later tabs see a non-zero count, so they are added unselected. A null list
                    // leaves only the leading tab.
                    tabLayout.addTab(categoryTab, tabLayout.tabCount == 0)
                }

                tabLayout.getTabAt(0)!!.select()
            }
            1 -> {
                val binding = owner.binding
                binding.refresh.isRefreshing = false

                // A null list maps to an empty list, so the grid is cleared rather than left
                // unchanged.
                val dramaItems = (list as List<DPDrama>?).orEmpty().map {
                    DramaItem(it)
                }

                owner.adapter.setItems(dramaItems)
            }
            else -> {
                // The recent section is only ever made visible here. An empty or null list leaves
                // its current visibility as it was.
                if (!list.isNullOrEmpty()) {
                    val layRecent = owner.binding.layRecent
                    if (layRecent.visibility != View.VISIBLE) {
                        layRecent.visibility = View.VISIBLE
                    }
                }

                // Only the first three recent dramas are shown
                val dramaItems = (list as List<DPDrama>?).orEmpty()
                    .filterIndexed { index, _ -> index < 3 }
                    .map {
                        DramaItem(it)
                    }

                owner.recentAdapter.setItems(dramaItems)
            }
        }
    }
}
