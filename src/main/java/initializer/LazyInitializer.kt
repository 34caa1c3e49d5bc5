/*
 * Single function class whose integer type picks what invoke() builds or runs: the app store, a
 * new SdkStatus, a handler, a bounded thread pool, the three tab fragments, the current drama, or
 * an init step. Named instances live in the companion. Nothing is cached, so each invoke() creates
 * a new handler, pool or fragment list.
 */
package initializer

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import app.base.BaseBindingFragment
import common.MCommon
import core.HandlerHolder
import core.SdkStatus
import app.drama.DramaFragment
import app.drama.HistoryFragment
import app.drama.HomeFragment
import java.util.concurrent.Executor
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.math.max
import app.navigation.Navigator
import util.AppHolder
import util.DramaHolder
import app.crypto.StringDecoder

// 按 type 区分的初始化函数，每次调用 invoke() 都执行对应分支
class LazyInitializer(val type: Int) : () -> Any {

    override fun invoke(): Any {
        return when (type) {
            0 -> AppHolder.getStore("app")
            1 -> SdkStatus()
            2 -> createHandler()
            3 -> createThreadPool()
            4 -> createHandler()
            5 -> runInitStep()
            6 -> runInitStep()
            7 -> runInitStep()
            8 -> listOf<BaseBindingFragment<*>>(
                HomeFragment(),
                DramaFragment(),
                HistoryFragment()
            )
            9, 10, 11, 12, 14, 15, 16, 17, 18, 19 -> runInitStep()
            // Throws NullPointerException if DramaHolder.drama has not been set before invoke.
            13 -> DramaHolder.drama!!
            else -> runInitStep()
        }
    }

    fun createHandler(): Handler {
        val looper: Looper
        // Type 2 starts a new HandlerThread named after HandlerHolder on each call; type 4 uses
        // the main looper.
        if (type == 2) {
            val thread = HandlerThread(HandlerHolder::class.java.name)
            thread.start()
            looper = thread.looper
        } else {
            looper = Looper.getMainLooper()
        }
        return Handler(looper)
    }

    private fun createThreadPool(): Executor {
        val corePoolSize = 1
        // The upper bound is at least 10, e.g. 8 cores gives 10 and 16 cores gives 16.
        val maximumPoolSize = max(Runtime.getRuntime().availableProcessors(), 10)
        // With one core thread and a queue of 128, more threads are created only once the queue is
        // full. Beyond the maximum, submits are rejected. Idle non-core threads end after 30
        // seconds.
        return ThreadPoolExecutor(corePoolSize, maximumPoolSize, 30L, TimeUnit.SECONDS,
            LinkedBlockingQueue(128)
        )
    }

    fun runInitStep() {
        when (type) {
            // Only type 5 writes login state, storing the current time under LastLoginTime; every
            // type then shows the decoded message.
            5 -> {
                MCommon.isLoggedIn = true
                MCommon.storage.kv.putLong("LastLoginTime", System.currentTimeMillis())
                MCommon.isLoggedIn = true
            }
        }
        Navigator.show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    companion object{
        @JvmField val appStore = LazyInitializer(0)
        @JvmField val sdkStatus = LazyInitializer(1)
        @JvmField val backgroundHandler = LazyInitializer(2)
        @JvmField val threadPool = LazyInitializer(3)
        @JvmField val mainHandler = LazyInitializer(4)
        @JvmField val initStep5 = LazyInitializer(5)
        @JvmField val initStep6 = LazyInitializer(6)
        @JvmField val initStep7 = LazyInitializer(7)
        @JvmField val tabFragments = LazyInitializer(8)
        @JvmField val initStep9 = LazyInitializer(9)
        @JvmField val initStep10 = LazyInitializer(10)
        @JvmField val initStep11 = LazyInitializer(11)
        @JvmField val initStep12 = LazyInitializer(12)
        @JvmField val dramaHolder = LazyInitializer(13)
        @JvmField val initStep14 = LazyInitializer(14)
        @JvmField val initStep15 = LazyInitializer(15)
        @JvmField val initStep16 = LazyInitializer(16)
        @JvmField val initStep17 = LazyInitializer(17)
        @JvmField val initStep18 = LazyInitializer(18)
        @JvmField val initStep19 = LazyInitializer(19)
    }
}
