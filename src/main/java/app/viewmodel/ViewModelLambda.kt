/*
 * Sends one drama SDK answer to a LiveData of DramaViewModel chosen by kind: 0, 1, 3 and 5 publish
 * an empty list to categories, dramas, recentDramas and searchResult; 2 and 4 publish the first
 * argument to dramas and recentDramas, and any other kind publishes it to searchResult.
 */
package app.viewmodel

import com.bytedance.sdk.dp.DPDrama
import loader.LoadErrorHandler

/** Drama SDK answers for [DramaViewModel]: even kinds are results, odd kinds and 0 are errors. */
class ViewModelLambda(
    val viewModel: DramaViewModel,
    val kind: Int,
) : LoadErrorHandler {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? {
        with(viewModel) {
            when (kind) {
                0 -> publish(categories, emptyList())
                1 -> publish(dramas, emptyList())
                // A null list becomes empty.
                2 -> publish(dramas, (first as List<DPDrama>?).orEmpty())
                3 -> publish(recentDramas, emptyList())
                4 -> publish(recentDramas, (first as List<DPDrama>?).orEmpty())
                5 -> publish(searchResult, emptyList())
                else -> publish(searchResult, (first as List<DPDrama>?).orEmpty())
            }
        }
        return Unit
    }
}
