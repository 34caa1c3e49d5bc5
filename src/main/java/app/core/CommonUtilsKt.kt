/*
 * Gathers unrelated top-level helpers: a Wi-Fi check, lower-case hex encoding, a function-arity
 * cast check, IPv6 parsing and host canonicalization, hash table sizing, report submission and
 * crash keys, error routing, reflective inflation of binding classes, a segment index search, list
 * accumulation and a process-name lookup. Most functions stand alone. toCanonicalHost sends IP
 * literals through decodeIpv6, bytesToHex delegates to encodeHex over HEX_DIGITS, and
 * toDebugString uses toIdentityHexString. Shared mutable state lives in top-level fields:
 * processName caches getProcessName's result across calls, and errorHandler, when set, receives
 * what reportError routes.
 */
@file:JvmName("CommonUtils")

package app.core

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.os.Process
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import com.apm.insight.CrashType
import com.apm.insight.IUploadCallback
import com.apm.insight.entity.Header
import com.bytedance.sdk.dp.DPDrama
import com.branovia.glitchvideo.effects.App
import com.branovia.glitchvideo.effects.R
import app.base.BaseActivity
import okio.Buffer
import bytes.SegmentedBytes
import checks.RuntimeChecks
import errorutil.ErrorFactory
import event.EventData
import exceptions.BackpressureMissingException
import exceptions.UndeliveredErrorException
import exceptions.UnhandledErrorException
import failure.ReflectionFailure
import functions.ValueConsumer
import holder.ValueHolder
import insight.HttpClient
import log.LoggerImpl
import net.NetUtil
import reflect.ReflectionWrapper
import report.ReportTask
import java.io.BufferedReader
import java.io.FileInputStream
import java.io.InputStreamReader
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.net.IDN
import java.net.InetAddress
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import org.json.JSONException

@JvmField
var cachedList: ArrayList<Any?>? = null

@JvmField
var processName: String? = null

@Volatile
@JvmField
var errorHandler: ValueConsumer<in Throwable>? = null

@JvmField
var cachedString: String? = null

/**
 * Indexed by a 4-bit nibble value 0..15, so encodeHex always emits lower-case digits.
 */
@JvmField
val HEX_DIGITS = charArrayOf(
    '0',
    '1',
    '2',
    '3',
    '4',
    '5',
    '6',
    '7',
    '8',
    '9',
    'a',
    'b',
    'c',
    'd',
    'e',
    'f'
)

@JvmField
val RESUME_TOKEN = coroutine.Symbol("RESUME_TOKEN")

@JvmField
val CONDITION_FALSE = coroutine.Symbol("CONDITION_FALSE")

@JvmField
val EMPTY_HOLDER = ValueHolder(null)

/**
 * Returns true only for an active network that reports itself available and has Wi-Fi type. A null
 * ctx makes !! throw, and the catch turns that, like any other exception, into false.
 */
fun isWifiConnected(ctx: Context?): Boolean {
    try {
        val connMgr = ctx!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connMgr.activeNetworkInfo
        return null != networkInfo && networkInfo.isAvailable && ConnectivityManager.TYPE_WIFI == networkInfo.type
    } catch (e: Exception) {
        return false
    }
}

/**
 * A null array is logged under the DigestUtils tag and yields null instead of throwing.
 */
fun bytesToHex(bytes: ByteArray?): String? {
    return if (bytes == null) {
        val logger = LoggerImpl.getInstance()
        (logger as LoggerImpl).log(0, Collections.singletonList("DigestUtils"), "bytes is null", arrayOfNulls<Any>(0))
        null
    } else {
        encodeHex(bytes, 0, bytes.size)
    }
}

/**
 * Writes the high nibble, then the low nibble, of each byte in data[offset until offset+len]. For
 * byte 0x3C (60), (240 and 60) ushr 4 = 3 gives '3' and 15 and 60 = 12 gives 'c'. The masks drop
 * sign extension, so -1 still gives "ff".
 */
private fun encodeHex(data: ByteArray, offset: Int, len: Int): String {
    if (offset + len > data.size) {
        throw IndexOutOfBoundsException()
    } else {
        // Each input byte takes two output chars, so len shl 1 is the exact size.
        val out = CharArray(len shl 1)
        var i = 0
        var j = offset

        while (j < offset + len) {
            out[i++] = HEX_DIGITS[(240 and data[j].toInt()) ushr 4]
            out[i++] = HEX_DIGITS[15 and data[j].toInt()]
            ++j
        }

        return String(out, 0, i)
    }
}

/**
 * Throws [ClassCastException] when [value] is not null and is not a function taking [arity] arguments.
 */
fun checkFunctionArity(arity: Int, value: Any?) {
    // A non-null value passes only if it is a Function whose arity equals arity. FunctionBase
    // reports its own arity, Function0 to Function4 map to 0..4, and any other Function gets -1,
    // which never matches a non-negative arity.
    if (value != null && !(value is Function<*> && when (value) {
            is FunctionBase<*> -> value.arity
            is Function0<*> -> 0
            is Function1<*, *> -> 1
            is Function2<*, *, *> -> 2
            is Function3<*, *, *, *> -> 3
            is Function4<*, *, *, *, *> -> 4
            else -> -1
        } == arity)
    ) {
        val e = ClassCastException(value.javaClass.name + " cannot be cast to " + "kotlin.jvm.functions.Function" + arity)
        RuntimeChecks.sanitizeStackTrace("app.core.CommonUtils", e)
        throw e
    }
}

/**
 * Parses the IPv6 literal in `input[pos until limit]`, or returns null if it is not a valid one.
 */
fun decodeIpv6(input: String, pos: Int, limit: Int): InetAddress? {
    // Bytes are filled two per hex group. b is the next byte index, compress is the byte index
    // just after a "::", and groupOffset is where the last group started, which the IPv4 branch
    // re-parses.
    val address = ByteArray(16)
    var b = 0
    var compress = -1
    var groupOffset = -1
    var i = pos
    while (i < limit) {
        if (b == 16) return null // too many groups

        if (i + 2 <= limit && input.startsWith("::", startIndex = i)) {
            // Compression marker; only one is allowed.
            if (compress != -1) return null
            i += 2
            // Adding 2 to b reserves one zero group for the "::" itself. For "1::2", compress ends
            // at 4 and bytes 2-3 stay zero.
            b += 2
            compress = b
            // A trailing "::" ends the input here, before the group parser below would reject an
            // empty group.
            if (i == limit) break
        } else if (b != 0) {
            if (input.startsWith(":", startIndex = i)) {
                i++
            } else if (input.startsWith(".", startIndex = i)) {
                // Dotted IPv4 suffix: decode it into the last four bytes.
                val addressOffset = b - 2
                var octetIndex = addressOffset
                var p = groupOffset
                var valid = false
                ipv4@ while (true) {
                    if (p < limit) {
                        if (octetIndex == 16) break@ipv4
                        if (octetIndex != addressOffset) {
                            if (input[p] != '.') break@ipv4
                            p++
                        }
                        var octet = 0
                        var j = p
                        while (j < limit) {
                            val c = input[j]
                            if (c < '0' || c > '9') break
                            if (octet == 0 && p != j) break@ipv4 // leading zero
                            octet = octet * 10 + c.code - '0'.code
                            if (octet > 255) break@ipv4
                            j++
                        }
                        // A dot not followed by a digit gives an empty octet and fails the suffix.
                        if (j - p == 0) break@ipv4
                        address[octetIndex++] = octet.toByte()
                        p = j
                    } else {
                        valid = octetIndex == addressOffset + 4
                        break@ipv4
                    }
                }
                if (!valid) return null
                // b already covered the first octet's pair, so adding 2 spans all four IPv4 bytes.
                // The suffix must be last, hence the break.
                b += 2
                break
            } else {
                return null
            }
        }

        var value = 0
        groupOffset = i
        while (i < limit) {
            val hexDigit = NetUtil.parseHexDigit(input[i])
            if (hexDigit == -1) break
            value = (value shl 4) + hexDigit
            i++
        }
        val groupLength = i - groupOffset
        // Groups must have one to four hex digits, so value never exceeds 0xffff.
        if (groupLength == 0 || groupLength > 4) return null

        address[b++] = (value ushr 8 and 0xff).toByte()
        address[b++] = (value and 0xff).toByte()
    }

    // Without "::", all eight groups are required.
    if (b != 16) {
        if (compress == -1) return null
        // Move the groups after "::" to the end and zero-fill the gap.
        System.arraycopy(address, compress, address, 16 - (b - compress), b - compress)
        Arrays.fill(address, compress, 16 - b + compress, 0.toByte())
    }
    return InetAddress.getByAddress(address)
}

private const val MAX_CAPACITY = 1 shl 30

/**
 * Sizes a hash table for capacity entries at a 0.75 load factor. For example, 12 gives 12/0.75 + 1
 * = 17. Values below 3 get one extra slot, negatives pass through unchanged, and 2^30 or more
 * becomes Int.MAX_VALUE.
 */
fun tableCapacity(capacity: Int): Int = when {
    capacity < 0 -> capacity
    capacity < 3 -> capacity + 1
    capacity < MAX_CAPACITY -> (capacity / 0.75F + 1.0f).toInt()
    else -> Int.MAX_VALUE
}

/**
 * Stamps the task with the current time in milliseconds and posts it through the HttpClient
 * singleton. Any Throwable from posting is swallowed.
 */
fun submitReport(region: String?, params: Map<*, *>?, categories: Map<*, *>?, metrics: Map<*, *>?, callback: IUploadCallback?) {
    val onEventSubmit = System.currentTimeMillis()
    try {
        HttpClient.getInstance().post(ReportTask(onEventSubmit, region, params, categories, metrics, callback))
    } catch (t: Throwable) {
    }
}

/**
 * Writes unique_key only when the event has JSON, type is non-null, crash_time is positive and the
 * type's name is non-empty. With a header, the key goes into the object read from header.a
 * instead, and a null there skips the write.
 */
fun addUniqueKey(event: EventData, header: Header?, type: CrashType?) {
    var json = event.json
    if (json != null && type != null) {
        val crashTime = json.optLong("crash_time")
        val deviceId = com.apm.insight.g_2.e().a()
        if (crashTime > 0 && !TextUtils.isEmpty(type.getName())) {
            try {
                // For example, deviceId abc and crash_time 1700 give "android__abc_1700_" followed
                // by type's string form.
                val key = "android__" + deviceId + "_" + crashTime + "_" + type
                if (header != null) {
                    json = header.a
                    if (json == null) {
                        return
                    }
                }
                json.put("unique_key", key)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }
}

/**
 * A null exception is replaced by ErrorFactory.nullPointer's result, unwrapped. The listed
 * exception kinds pass through as they are; any other is wrapped in UndeliveredErrorException. If
 * the handler throws, its failure is printed and sent to the uncaught handler, and then the error
 * itself takes the no-handler path too.
 */
fun reportError(exception: Throwable?) {
    val handler = errorHandler
    var error: Throwable = exception ?: ErrorFactory.nullPointer("onError called with a null Throwable.")
    if (exception != null && !(exception is UnhandledErrorException || exception is IllegalStateException
                || exception is NullPointerException || exception is IllegalArgumentException
                || exception is BackpressureMissingException)
    ) {
        error = UndeliveredErrorException(exception)
    }
    if (handler != null) {
        try {
            handler.accept(error)
            return
        } catch (failure: Throwable) {
            failure.printStackTrace()
            val currentThread = Thread.currentThread()
            val uncaughtExceptionHandler = currentThread.uncaughtExceptionHandler
            // On a live thread, getUncaughtExceptionHandler falls back to the thread group when
            // none is set.
            uncaughtExceptionHandler.uncaughtException(currentThread, failure)
        }
    }
    error.printStackTrace()
    val currentThread = Thread.currentThread()
    val uncaughtExceptionHandler = currentThread.uncaughtExceptionHandler
    uncaughtExceptionHandler.uncaughtException(currentThread, error)
}

/**
 * clazz must be a ParameterizedType whose first argument is a Class with a static
 * inflate(LayoutInflater, ViewGroup, boolean). Otherwise the casts or getMethod throw. The false
 * flag means generated view binding classes do not attach the view to parent.
 */
fun inflateBindingWithParent(
    clazz: Type?,
    context: Context?,
    parent: ViewGroup?
): Any? {
    val type = (clazz as ParameterizedType).actualTypeArguments[0]
    val inflate = (type as Class<*>).getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        java.lang.Boolean.TYPE
    )
    val inflater = LayoutInflater.from(context)
    return inflate.invoke(null, inflater, parent, false)
}

/**
 * Uses the same lookup as inflateBindingWithParent, but with the one-argument
 * inflate(LayoutInflater) and an inflater built from the activity.
 */
fun inflateBindingFromContext(
    clazz: Type?,
    activity: BaseActivity<*>
): Any? {
    val type = (clazz as ParameterizedType).actualTypeArguments[0]
    val inflate = (type as Class<*>).getMethod(
        "inflate",
        LayoutInflater::class.java
    )

    val inflater = LayoutInflater.from(activity)
    return inflate.invoke(null, inflater)
}

/**
 * Copies only the first entry the iterator yields into an immutable singleton map. An empty map
 * makes next() throw NoSuchElementException.
 */
fun singleEntryMap(map: MutableMap<Any?, Any?>): Map<Any?, Any?> {
    val entry = map.iterator().next()
    return java.util.Collections.singletonMap(entry.key, entry.value)
}

/**
 * Returns the index of the segment that holds byte [x], searching the cumulative sizes in the directory.
 */
fun binarySearchIndex(bytes: SegmentedBytes, pos: Int): Int {
    var pos = pos
    // Entries of directory are compared with pos + 1. An exact match returns m; otherwise l ends
    // at the first index whose entry exceeds it. For directory 4, 10 and pos 4, the target 5 lies
    // between them, so the result is 1.
    pos++
    var l: Int = 0
    var r: Int = bytes.segments.size - 1
    while (l <= r) {
        // This parses as (l + r) ushr 1, so an overflowing sum still yields the correct midpoint.
        val m = l + r ushr 1

        val b = bytes.directory[m]
        if (b < pos) {
            l = m + 1
        } else if (b > pos) r = m - 1
        else return m
    }
    // not found exactly: the insertion point
    return l
}

/**
 * Keeps zero, one or many items in one reference. A null holder becomes element itself, an
 * ArrayList is appended to in place, and a single earlier item is promoted to a new list holding
 * both. A null element on a null holder makes the cast throw.
 */
fun appendItem(holder: Any?, element: coroutine.InlineListItem?): Any = when (holder) {
    null -> element as Any
    is ArrayList<*> -> {
        @Suppress("UNCHECKED_CAST")
        (holder as ArrayList<Any?>).add(element)
        holder
    }
    else -> {
        val list = ArrayList<Any?>(4)
        list.add(holder)
        list.add(element)
        list
    }
}

/**
 * Uses the identity hash, so an overridden hashCode does not change the text.
 */
fun toIdentityHexString(any: Any?): String = Integer.toHexString(System.identityHashCode(any))

/**
 * Status 0 selects the finished format string and any other status the unfinished one. Both are
 * formatted with drama.total.
 */
fun getSeriesStatusText(drama: DPDrama): String = if (drama.status == 0)
    App.instance.getString(R.string.arg_series_finished, drama.total) else
    App.instance.getString(R.string.arg_series_unfinished, drama.total)

/**
 * Returns the canonical form of [host]: a compressed IPv6 or an IPv4 address, or the lower-case ASCII
 * host name; null if it is not valid.
 */
fun toCanonicalHost(host: String): String? {
    // Any colon marks an IP literal. Surrounding brackets are stripped only when both are present.
    if (host.contains(":")) {
        val inetAddress = (if (host.startsWith("[") && host.endsWith("]")) {
            decodeIpv6(host, 1, host.length - 1)
        } else {
            decodeIpv6(host, 0, host.length)
        }) ?: return null
        val address = inetAddress.address
        if (address.size == 16) {
            // Find the longest run of at least two zero groups, to be written as "::".
            var longestRunOffset = -1
            var longestRunLength = 0
            var i = 0
            while (i < address.size) {
                val runStart = i
                while (i < 16 && address[i].toInt() == 0 && address[i + 1].toInt() == 0) {
                    i += 2
                }
                val runLength = i - runStart
                // Only runs of at least two groups (4 bytes) qualify, and the strict > keeps the
                // first of equal runs. For 1:0:0:2:0:0:0:3, the run at bytes 8..13 wins, giving
                // 1:0:0:2::3.
                if (runLength > longestRunLength && runLength >= 4) {
                    longestRunOffset = runStart
                    longestRunLength = runLength
                }
                // Steps past the non-zero group that ended the run.
                i += 2
            }

            val result = Buffer()
            var j = 0
            while (j < address.size) {
                // The run emits one ':', which the separator before the next group turns into
                // "::". A run reaching the end needs the second ':' explicitly, so ::1 and 1::
                // both come out right.
                if (j == longestRunOffset) {
                    result.writeByte(':'.code)
                    j += longestRunLength
                    if (j == 16) result.writeByte(':'.code)
                } else {
                    if (j > 0) result.writeByte(':'.code)
                    val group = (address[j].toInt() and 0xff) shl 8 or (address[j + 1].toInt() and 0xff)
                    // Prints without leading zeros, so group 0x0db8 becomes db8.
                    result.writeHexadecimalUnsignedLong(group.toLong())
                    j += 2
                }
            }
            return result.readUtf8()
        }
        // A 4-byte result comes from IPv4-mapped input and is returned in dotted form.
        if (address.size != 4) {
            throw AssertionError("Invalid IPv6 address: '$host'")
        }
        return inetAddress.hostAddress
    }

    try {
        // IDN converts non-ASCII labels to ASCII and throws IllegalArgumentException on invalid
        // ones, which returns null below.
        val ascii = IDN.toASCII(host).lowercase(Locale.US)
        if (ascii.isEmpty()) return null

        var invalid = false
        for (c in ascii) {
            // Control characters, DEL and above, and the listed URL delimiters make the host
            // invalid.
            if (c <= '\u001f' || c >= '\u007f' || " #%/:?@[\\]".indexOf(c) != -1) {
                invalid = true
                break
            }
        }
        return if (invalid) null else ascii
    } catch (e: IllegalArgumentException) {
        return null
    }
}

/**
 * Non-dispatched continuations print as their toString, '@' and the identity hash. If toString
 * throws, the class name is used instead.
 */
fun toDebugString(continuation: Continuation<*>?): String {
    return if (continuation is coroutine.DispatchedContinuation<*>) {
        continuation.toString()
    } else {
        runCatching { "$continuation@${toIdentityHexString(continuation)}" }
            .getOrElse { "${continuation!!.javaClass.name}@${toIdentityHexString(continuation)}" }
    }
}

/**
 * A non-empty cached processName is returned at once. Otherwise three sources are tried in order:
 * Application.getProcessName on API 28 and up, ActivityThread.currentProcessName by reflection,
 * then /proc/<pid>/cmdline. Each result is stored in processName for later calls.
 */
fun getProcessName(): String? {
    val cachedName = processName
    if (!TextUtils.isEmpty(cachedName)) {
        return processName
    } else {
        val sdkInt = Build.VERSION.SDK_INT
        processName = null
        if (sdkInt >= 28) {
            try {
                processName = Application.getProcessName()
            } catch (th: Throwable) {
                th.printStackTrace()
            }

            if (!TextUtils.isEmpty(processName)) {
                return processName
            }
        }
        try {
            val activityThreadClass = try {
                Class.forName("android.app.ActivityThread")
            } catch (e: Exception) {
                // Thrown inside the outer try, so a missing class falls through to the cmdline
                // read like any other reflection failure.
                throw ReflectionFailure(1, e)
            }
            val currentName = ReflectionWrapper(activityThreadClass).call("currentProcessName").value

            processName = currentName as String?
            if (!TextUtils.isEmpty(processName)) {
                return processName
            }
        } catch (th: Throwable) {
            th.printStackTrace()
            processName = null
        }

        val pid = Process.myPid()
        var reader: BufferedReader? = null

        try {
            reader = BufferedReader(
                InputStreamReader(
                    FileInputStream("/proc/$pid/cmdline"),
                    "iso-8859-1"
                )
            )
            val sb = StringBuilder()

            var c: Int
            // cmdline ends the name with a NUL byte, so reading stops at the first zero or at end
            // of stream (-1). ISO-8859-1 maps each byte to one char.
            while ((reader.read().also { c = it }) > 0) {
                sb.append(c.toChar())
            }

            processName = sb.toString()
        } catch (th: Throwable) {
            // A failed read leaves processName null, and so does an empty result, so the next call
            // runs the whole lookup again.
            processName = null
        } finally {
            util.CommonUtils.closeQuietly(reader)
        }
        return processName
    }
}
