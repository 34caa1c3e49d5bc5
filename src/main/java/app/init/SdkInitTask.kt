/*
 * Observer that, when its source completes, bootstraps the SDK once per process under the InitFlag
 * lock and then marks SdkStatus ready; on error it only disposes, so ready is not set.
 */
package app.init

import android.app.Application
import android.content.Context
import core.SdkStatus
import guard.InitFlag
import rxobserver.DisposableObserver
import sdk.SdkBootstrap

/**
 * SDK 初始化
 */
class SdkInitTask(val context: Context) : DisposableObserver() {

    override fun onComplete() {
        dispose()
        val status = SdkStatus.instance.value
        val application = context as Application
        // 双重检查，保证只初始化一次
        if (!InitFlag.initialized) {
            synchronized(InitFlag::class.java) {
                if (!InitFlag.initialized) {
                    SdkBootstrap.start(application)
                    InitFlag.initialized = true
                }
            }
        }
        // Runs even when another caller already did the bootstrap, so a later completion still
        // reports ready.
        status.ready.accept(true)
    }

    override fun onError(e: Throwable) {
       dispose()
    }
}
