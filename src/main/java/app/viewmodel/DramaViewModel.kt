/*
 * Holds LiveData lists of dramas from the drama SDK. loadDramas and loadRecent ask for page 1 with
 * PAGE_SIZE items and give a DramaLoadCallback two ViewModelLambda kinds: the odd one publishes an
 * empty list, the even one the list received. If the SDK has not started, the list is emptied at
 * once so observers still get an answer.
 */
package app.viewmodel

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.drama.DramaLoadCallback
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPSdk

/** Drama lists of the home, hot, history and search pages, loaded from the drama SDK. */
class DramaViewModel : ViewModel() {
    val categories = MutableLiveData<List<String>>()
    val dramas = MutableLiveData<List<DPDrama>>()
    val recentDramas = MutableLiveData<List<DPDrama>>()
    val searchResult = MutableLiveData<List<DPDrama>>()

    /** The category the drama list shows; null or unknown means every drama. */
    var category: String? = null

    /**
     * The category is stored before the start check, so a later call without arguments reuses it.
     */
    fun loadDramas(category: String? = this.category) {
        this.category = category
        if (!DPSdk.isStartSuccess()) {
            publish(dramas, emptyList())
            return
        }
        val callback = DramaLoadCallback(ViewModelLambda(this, 1), ViewModelLambda(this, 2))
        // Example: category x while categories is still null, or lacks x, requests all dramas.
        if (category != null && categories.value?.contains(category) == true) {
            DPSdk.factory().requestDramaByCategory(category, 1, PAGE_SIZE, callback)
        } else {
            DPSdk.factory().requestAllDrama(1, PAGE_SIZE, callback)
        }
    }

    fun loadRecent() {
        if (!DPSdk.isStartSuccess()) {
            publish(recentDramas, emptyList())
            return
        }
        DPSdk.factory().requestDramaHistory(1, PAGE_SIZE,
            DramaLoadCallback(ViewModelLambda(this, 3), ViewModelLambda(this, 4)))
    }

    fun <T> publish(data: MutableLiveData<T>, value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) data.setValue(value) else data.postValue(value)
    }

    companion object {
        const val PAGE_SIZE = 100
    }
}
