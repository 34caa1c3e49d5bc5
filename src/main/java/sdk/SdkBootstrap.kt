package sdk

import android.app.Application
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk

// Starts the ad SDK once the agreement is accepted.
object SdkBootstrap {
    @JvmStatic
    fun start(application: Application) {
        val name = application.applicationInfo.loadLabel(application.packageManager).toString()
        TTAdSdk.init(application, TTAdConfig.Builder().appName(name).debug(false).build())
        TTAdSdk.start(null)
    }
}
