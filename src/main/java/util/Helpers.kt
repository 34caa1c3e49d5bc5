/*
 * Static helpers shared through the companion object: app traffic totals from NetworkStatsManager,
 * event posting and listening through EventRouter, JSON array parsing, collection-to-array
 * copying, coroutine context and failure helpers, and shape elevation updates. The shared state is
 * a few process-wide fields. eventsEnabled gates the event helpers, and appUid caches the uid that
 * getTrafficBytes matches against. postEvent and listenEvent build keys through eventName, and an
 * event is delivered only after a listener was registered under that key. eventsEnabled must be
 * set to true before either event helper does anything.
 */
package util

import android.app.usage.NetworkStats
import android.app.usage.NetworkStatsManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import app.helper.LooperPrinter
import app.coroutine.BaseContinuation
import app.coroutine.CoroutineId
import app.coroutine.ProbeFrame
import app.crypto.ObjectPool
import app.crypto.ProviderMarker
import app.drama.HomeLambda
import app.event.EventListener
import app.event.EventMessage
import app.event.EventRouter
import app.fold.CombineFold
import app.net.TlsConfig
import app.reflect.ReflectionHelper
import app.coroutine.UndeliveredElementException
import app.result.CreationInfo
import app.result.FailureBox
import app.sdk.SdkInstance
import crash.bus.BusLock
import java.io.BufferedReader
import java.io.Closeable
import java.io.FileReader
import java.util.regex.Pattern
import javax.net.ssl.SSLSocketFactory
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import render.arc.CutCornerDrawer
import render.arc.DeviceIdProvider
import render.arc.RoundedCornerDrawer
import render.arc.ShapeDrawable
import render.base.BaseShape

abstract class Helpers : HelperBase {

    companion object {

        @JvmField
        var looperPrinter: LooperPrinter? = null

        /**
         * One process-wide instance built with argument 0, shared by every caller through this
         * field.
         */
        @JvmField
        val objectPool = ObjectPool(0)

        @JvmField
        val busLock = BusLock(0)

        @JvmStatic
        fun getTrafficBytes(context: Context, startTime: Long, endTime: Long, type: Int): Long {
            var trafficBytes: Long = 0
            // The permission check uses AppHolder's context, while the service and package lookups
            // use the context passed in.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P && ContextCompat.checkSelfPermission(AppHolder.getContext(), "android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED) {
                val manager = context.applicationContext.getSystemService(Context.NETWORK_STATS_SERVICE) as NetworkStatsManager?
                if (manager != null) {
                    // One Bucket object is reused: getNextBucket overwrites it on each pass, so
                    // its values are read before the next call.
                    val networkStatsBucket = NetworkStats.Bucket()
                    var networkStats: NetworkStats? = null
                    try {
                        networkStats = manager.querySummary(type, null, startTime, endTime)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    while (networkStats != null && networkStats.hasNextBucket()) {
                        networkStats.getNextBucket(networkStatsBucket)
                        val uid = networkStatsBucket.uid
                        // The app uid is cached in appUid. If the lookup fails, appUid stays -1 and
                        // the lookup is retried on the next bucket.
                        if (appUid == -1) {
                            val pm = context.applicationContext.packageManager
                            try {
                                val info = pm.getPackageInfo(context.applicationContext.packageName, PackageManager.GET_META_DATA)
                                if (info != null) {
                                    appUid = info.applicationInfo?.uid ?: -1
                                }
                            } catch (e: PackageManager.NameNotFoundException) {
                                e.printStackTrace()
                            }
                        }

                        if (appUid == uid) {
                            trafficBytes += networkStatsBucket.rxBytes
                            trafficBytes += networkStatsBucket.txBytes
                        }
                    }
                    // Reached only when the manager exists, after the loop has drained every
                    // bucket.
                    networkStats?.close()
                }
            }

            return trafficBytes
        }

        @JvmStatic
        fun <K> sumWeights(weights: HashMap<K, Float?>): Float {
            var sum = 0f
            for (weight in weights.values) {
                if (weight != null) {
                    sum += weight
                }
            }
            return sum
        }


        /**
         * Walks up the caller frames to the nearest [ProbeFrame] and stores the context and tag in it.
         */
        @JvmStatic
        fun attachCreationInfo(
            continuation: Continuation<*>,
            context: CoroutineContext,
            tag: Any?
        ): ProbeFrame? {
            // Returns null at once when the continuation is not a stack frame or when the context
            // has no CoroutineId element.
            if(continuation !is CoroutineStackFrame) return null
            if(context[CoroutineId] == null) return null
            var baseProbs: CoroutineStackFrame = continuation
            var probFrame : ProbeFrame? = null
            // The starting frame itself is never tested; only its callers are. The walk stops at
            // the first ProbeFrame, at a frame without a caller, or on reaching a
            // BaseContinuation. In the last two cases nothing is stored and null is returned.
            while (baseProbs !is BaseContinuation) {
                baseProbs = baseProbs.callerFrame ?: break;
                if (baseProbs is ProbeFrame) {
                    probFrame = baseProbs
                    break
                }
            }
            if (probFrame != null) {
                val info = CreationInfo(context, tag)
                probFrame.creationInfo.set(info)
            }
            return probFrame
        }


        /**
         * Adds additional to the value stored under key, then stores and returns the total. A
         * missing key starts from additional, and a null map returns -1. For example, {"a":5} with
         * addAndGet("a", 3) stores and returns 8.
         */
        @JvmStatic
        fun HashMap<String, Long>?.addAndGet(
            key: String,
            additional: Long
        ): Long {
            if (this == null) {
                return -1L
            }
            var result = additional
            val exist = get(key)
            if (exist != null) {
                result = exist + additional
            }
            this[key] = result
            return result
        }

        @JvmStatic
        fun optStringList(
            key: String,
            json: JSONObject
        ): ArrayList<String>? {
            try {
                val array = json.optJSONArray(key)
                if (array != null && array.length() > 0) {
                    val size = array.length()
                    val out = ArrayList<String>(size)
                    for (i in 0 until size) {
                        val value = array.getString(i)
                        if (!TextUtils.isEmpty(value)) {
                            out.add(value)
                        }
                    }
                    return out
                }
            } catch (e: Exception) {
            }

            return null
        }

        @JvmStatic
        fun optPatternList(
            key: String,
            json: JSONObject
        ): ArrayList<Pattern>? {
            try {
                val array = json.optJSONArray(key)
                if (array != null && array.length() > 0) {
                    val size = array.length()
                    val out = ArrayList<Pattern>(size)
                    for (i in 0 until size) {
                        val value = array.getString(i)
                        if (!TextUtils.isEmpty(value)) {
                            out.add(Pattern.compile(value))
                        }
                    }
                    return out
                }
            } catch (e: Exception) {
            }

            return null
        }

        @JvmField
        var sdkInstance: SdkInstance? = null

        @JvmField
        var a: HashMap<String, Any?>? = null


        @JvmStatic
        fun closeSilently(closeable: Closeable?) {
            try {
                closeable?.close()
            } catch (ignore: Throwable) {
            }
        }

        @JvmStatic
        fun postEvent(name: String, param: Any?) {
            // Nothing happens while eventsDisabled() reports true or the name is empty.
            if (eventsDisabled() || TextUtils.isEmpty(name)) {
                return
            }
            if (param is ProviderMarker) {
                val eventRouter = EventRouter.holder.get()
                eventRouter.listen(eventName(name), callbacks.MarkerEventListener(param))
            } else {
                val eventRouter = EventRouter.holder.get()
                val eventName = eventName(name)
                // A message is built only if some listener is already registered under the
                // prefixed name; otherwise the event is dropped.
                if (!TextUtils.isEmpty(eventName) && eventRouter.listeners.containsKey(eventName)) {
                    val message = EventMessage(param, eventName)
                    val handler = eventRouter.handler
                    if (handler != null) {
                        handler.sendMessage(handler.obtainMessage(1, message))
                    } else {
                        eventRouter.sendEvent(message)
                    }
                }
            }
        }

        @JvmStatic
        fun listenEvent(name: String, listener: EventListener) {
            if (eventsDisabled() || TextUtils.isEmpty(name)) {
                return
            }
            EventRouter.holder.get().listen(eventName(name), listener)
        }

        /**
         * Null counts as disabled in eventsDisabled(), so events are dropped until this is set to
         * true.
         */
        @Volatile
        @JvmField
        var eventsEnabled: Boolean? = null

        /**
         * This caches the app uid, which stays -1 until a lookup in getTrafficBytes() succeeds.
         */
        @Volatile
        @JvmField
        var appUid = -1



        @JvmStatic
        fun eventsDisabled(): Boolean {
            // Reads the volatile field once into a local, so the null check and the boolean test
            // see the same value.
            val enabled = eventsEnabled
            return enabled == null || !enabled
        }

        @JvmStatic
        fun isNullOrEmpty(list: List<Any?>?): Boolean {
            return list == null || list.size == 0
        }

        @JvmField
        var looperPrinterInstalled = false

        @JvmStatic
        fun readCpuHardware(): String? {
            var reader: BufferedReader? = null
            var result: String? = null
            try {
                reader = BufferedReader(FileReader("/proc/cpuinfo"))
                var line = reader.readLine()
                while (line != null) {
                    if (line.contains("Hardware")) {
                        val infoArr = line.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                        result = infoArr[1]
                        break
                    }
                    line = reader.readLine()
                }
            } catch (e: Exception) {
            } finally {
                // The reader is closed in finally on every path, and a failing close is ignored.
                if (reader != null) {
                    try {
                        reader.close()
                    } catch (e: Exception) {
                    }
                }
            }

            return result
        }

        @JvmStatic
        fun selfLibPath(libName: String): String {
            return com.apm.insight.g_2.a.filesDir.toString() + "/apminsight/selflib/lib" + libName + ".so"
        }

        @JvmStatic
        fun setFileMode755(file: String) {
            // 493 is the file mode 0755 in octal
            val args = arrayOf<Any?>(file, 493, -1, -1)
            try {
                ReflectionHelper.callStatic(Class.forName("android.os.FileUtils"), "setPermissions", args)
            } catch (e: Exception) {
                Log.w("JavaCalls", "Meet exception when call Method 'setPermissions' in android.os.FileUtils", e)
            }
        }

        @JvmStatic
        fun eventName(name: String): String {
            // postEvent and listenEvent both build names here, so a listener registered as "foo"
            // matches events posted as "foo" under "applog_foo".
            return "applog_$name"
        }

        @JvmStatic
        fun toArray(collection: Collection<*>): Array<Any?> {
            val size = collection.size
            // Empty input returns the shared EMPTY_ARRAY, not a new one.
            if(size == 0) return EMPTY_ARRAY


            return collection.iterator().let { iterator ->
                if(!iterator.hasNext()) return EMPTY_ARRAY
                var result = arrayOfNulls<Any?>(size)
                var index = 0
                while (true) {
                    result[index++] = iterator.next()
                    if(index >= result.size) {
                        //目标数组已填满
                        if(!iterator.hasNext()) return result
                        var newSize = (index * 3) + 1 ushr 1
                        // The grown size is not larger only when index * 3 overflowed Int. The
                        // size is then capped just below Int.MAX_VALUE, or OutOfMemoryError is
                        // thrown when that cap is already reached.
                        if(newSize <= index) {
                            if(index >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                            newSize = Int.MAX_VALUE - 2
                        }
                        result =result.copyOf(newSize)
                    } else {
                        if (!iterator.hasNext()) return result.copyOf(index)
                    }
                }
                throw IllegalStateException("unreachable: the loop above only ends by return")
            }
        }
        @JvmStatic
        fun toArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
            return collection.size.let {size ->
                if(size == 0) {
                    if(array.isNotEmpty()) array[0] = null
                    array
                } else {
                    collection.iterator().let { iterator ->
                        if(!iterator.hasNext()) {
                            if(array.isNotEmpty()) array[0] = null
                            array
                        } else {
                            var result: Array<Any?> =
                                if(size <= array.size) array else java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
                            var index = 0
                            while (true) {
                                result[index++] = iterator.next()
                                if(index >= result.size) {
                                    //目标数组已填满
                                    if(!iterator.hasNext()) return result

                                    var newSize = (index * 3) + 1 ushr 1
                                    if(newSize <= index) {
                                        if(index >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                                        newSize = Int.MAX_VALUE - 2
                                    }
                                    result = result.copyOf(newSize)
                                } else {
                                    if(!iterator.hasNext()) {
                                        // The end mark applies only to the caller's own array; a
                                        // newly allocated one is trimmed to the number of elements
                                        // instead.
                                        if (result == array) {
                                            array[index] = null
                                            return array
                                        }
                                        return result.copyOf(index)
                                    }
                                }
                            }
                            throw IllegalStateException("unreachable: the loop above only ends by return")
                        }
                    }
                }
            }
        }
        @JvmStatic
        fun throwOnFailure(result: Any?) {
            // A failure (a FailureBox or the runtime's own) rethrows its exception, and any other
            // value passes silently.
            FailureBox.exceptionOf(result)?.let { throw it }
        }



        @JvmStatic
        fun createFailure(exception: Throwable): FailureBox {
            return FailureBox(exception)
        }


        @JvmField
        val EMPTY_ARRAY = arrayOfNulls<Any>(0)

        @JvmStatic
        fun callUndeliveredElementCatchingException(l: (Any?) -> Unit, element: Any?, v: UndeliveredElementException?): UndeliveredElementException? {
            return try {
                l(element)
                v
            }catch (e: Throwable) {
                if( v == null || v.cause === e) {
                    UndeliveredElementException("Exception in undelivered element handler for $element", e)
                } else {
                    v.addSuppressed(e)
                    v
                }
            }
        }



        @JvmStatic
        fun foldCopies(context: CoroutineContext, coroutineContext: CoroutineContext,  isNewOrSame: Boolean): CoroutineContext {
            val hasElement = context.fold<Any?>(false, HomeLambda.keepBoolean) as Boolean
            val coroutineContextHasElement = coroutineContext.fold<Any?>(false, HomeLambda.keepBoolean) as Boolean
            if (!hasElement && !coroutineContextHasElement) {
                return context + coroutineContext
            }
            val result = Ref.ObjectRef<CoroutineContext>()
            // Must be set before the fold, because CombineFold receives the same Ref and reads and
            // updates it during folding.
            result.element = coroutineContext
            val folded = context.fold<CoroutineContext>(EmptyCoroutineContext, CombineFold(2, result, isNewOrSame))
            if (coroutineContextHasElement) {
                result.element = result.element.fold<Any?>(EmptyCoroutineContext, HomeLambda.plusElement) as CoroutineContext
            }
            return folded + result.element
        }



        @JvmStatic
        fun u(tlsConfig: TlsConfig, sslSocketFactory: SSLSocketFactory) {
        }

        @JvmStatic
        fun z(tlsConfig: TlsConfig, sslSocketFactory: SSLSocketFactory) {
        }

        @JvmStatic
        fun newDeviceIdProvider(): DeviceIdProvider = DeviceIdProvider(0)

        @JvmStatic
        fun createCornerTreatment(r: Int): BaseShape {
            // Any value other than 1 gives RoundedCornerDrawer.
            return when(r) {
                0 -> RoundedCornerDrawer()
                1 -> CutCornerDrawer()
                else -> RoundedCornerDrawer()
            }
        }


        @JvmStatic
        fun setParentAbsoluteElevation(view: View, shapeDrawable: ShapeDrawable) {
            val shapeAppearanceModel = shapeDrawable.state.colorHelper
            if(shapeAppearanceModel?.enabled == true) {
                var parent = view.parent
                var z = 0f
                while (parent is View) {
                    z += ViewCompat.getElevation(parent)
                    parent = parent.getParent()
                }
                shapeDrawable.state.let { shapeState ->
                    if(shapeState.parentElevation != z) {
                        shapeState.parentElevation = z
                        shapeDrawable.invalidateShape()
                    }
                }
            }
        }
    }



}
