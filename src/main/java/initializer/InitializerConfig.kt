package initializer

import com.tencent.mmkv.MMKV
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Whether the user has accepted the agreement, kept across starts. Start-up work that needs the
 * agreement waits in [whenInitialized] until [markInitialized] is called.
 */
class InitializerConfig private constructor() {
    @JvmField
    @Volatile
    var initialized: Boolean = MMKV.defaultMMKV().decodeBool(KEY, false)

    private val waiting = CopyOnWriteArrayList<() -> Unit>()

    fun whenInitialized(action: () -> Unit) {
        if (initialized) {
            action()
            return
        }
        waiting.add(action)
        // the flag may have been set while the action was being added
        if (initialized && waiting.remove(action)) action()
    }

    fun markInitialized() {
        MMKV.defaultMMKV().encode(KEY, true)
        initialized = true
        for (action in waiting) {
            if (waiting.remove(action)) action()
        }
    }

    companion object {
        private const val KEY = "agreement_accepted"

        @JvmField
        val instance = InitializerConfig()
    }
}
