/*
 * Application entry point that builds the dependency container when constructed. In
 * attachBaseContext it records the singleton, initializes MMKV storage and posts WebView setup to
 * a handler. onCreate works out the current process name through several fallbacks. Only in the
 * main process does it subscribe InitCallback, either to an already-complete source or to one
 * built from InitializerConfig's waiting state. RxErrorHandler's handler is then switched to the
 * logging consumer in every process.
 */
package com.branovia.glitchvideo.effects

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Looper
import android.os.Process
import android.text.TextUtils
import initializer.AwaitInitialized
import app.graphics.RxErrorHandler
import util.AppUtils
import com.tencent.mmkv.MMKV
import app.container.Container
import app.container.ContainerModule
import core.HandlerHolder
import app.dispatch.DispatchLambda
import initializer.InitializerConfig
import launch.InitCallback
import rx.observer.AbstractSource
import rxsource.CompleteSource
import rxsource.DeferSource
import app.init.SwitchConsumer
import app.init.WebViewInitTask
import util.AppHolder
import app.crypto.StringDecoder
import java.io.BufferedReader
import java.io.File
import java.io.FileReader

class App : Application() {
    @JvmField
    val appId: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val container: Container

    init {
        val created = Container(ContainerModule())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        container = created
    }

    override fun onCreate() {
        super.onCreate()
        val appId = this.appId
        val callback = DispatchLambda(1, this)
        val pkgName = getPackageName()
        var isMainProcess = false
        // With no package name the process check is skipped and isMainProcess stays false, so no
        // init is started.
        if (!TextUtils.isEmpty(pkgName)) {
            val processName: String? = run {
                // Lookup order: getProcessName on API 28+, then /proc/<pid>/cmdline, then the
                // running-process list matched by pid. The hidden ActivityThread method is tried
                // only when that list is null. A null result counts as not the main process.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    val name = Application.getProcessName()
                    if (!TextUtils.isEmpty(name)) {
                        return@run name
                    }
                }
                try {
                    val reader = BufferedReader(FileReader(File("/proc/" + Process.myPid() + "/cmdline")))
                    val name = reader.readLine().trim { it <= ' ' }
                    reader.close()
                    if (!TextUtils.isEmpty(name)) {
                        return@run name
                    }
                } catch (e: Exception) {
                }
                val myPid = Process.myPid()
                val runningAppProcesses = (getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).runningAppProcesses
                if (runningAppProcesses != null) {
                    for (info in runningAppProcesses) {
                        if (info.pid == myPid) {
                            return@run info.processName
                        }
                    }
                } else {
                    try {
                        val method = Class.forName("android.app.ActivityThread", false,
                            Application::class.java.classLoader).getDeclaredMethod("currentProcessName")
                        method.isAccessible = true
                        val result = method.invoke(null)
                        if (result is String) {
                            return@run result
                        }
                    } catch (e: Throwable) {
                    }
                }
                null
            }
            // Secondary processes are named like "pkg:remote", so only an exact match with the
            // package name counts as main.
            isMainProcess = pkgName == processName
        }
        // 仅在主进程中执行初始化
        if (isMainProcess) {
            val config = InitializerConfig.instance
            // If config is already initialized the callback gets the completed source at once;
            // otherwise it subscribes through DeferSource wrapping AwaitInitialized(config).
            val source: AbstractSource = if (config.initialized) {
                CompleteSource.instance
            } else {
                DeferSource(AwaitInitialized(config))
            }
            source.subscribe(InitCallback(this, appId, callback))
        }
        RxErrorHandler.handler = SwitchConsumer.LOGGING
    }

    public override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // Set before the holder calls below and before onCreate, so code reached from here can
        // already read App.instance.
        instance = this
        AppUtils.setContext(AppHolder.getApp())
        val app = AppHolder.getApp()
        // MMKV has to be initialized before any store is opened; doing it here puts it ahead of
        // onCreate and the init callbacks.
        MMKV.initialize(app)
        val task = WebViewInitTask(app, 0)
        // 比较结果未使用，任务总是投递到 handler
        Looper.myLooper() == Looper.getMainLooper()
        HandlerHolder.handler.value.post(task)
    }

    companion object {
        lateinit var instance: App
    }
}
