/*
 * Adapts a TabLayout tab-selection listener to a single callback that receives the newly selected
 * tab.
 */
package app.drama

import com.google.android.material.tabs.TabLayout

/** Hands each newly selected tab to [onSelected]. */
class TabSelectListener(
    val onSelected: (Any?) -> Unit,
) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        onSelected(tab)
    }

    /**
     * Unselect and reselect are ignored, so tapping the current tab again calls nothing.
     */
    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
