/*
 * Static helpers for a crash and performance monitor. They detect vendor builds and the connection
 * kind, gather process, heap and system memory into JSON, compare and format process error states,
 * and keep per-process track files in a directory for each UTC day. logProcessTrack appends tagged
 * lines to the file from getProcessTrackFile, and getAnrTraces later reads that day directory to
 * find each process's newest "anr_trace" line. For ANR crashes, uploadCrashFiles uploads the files
 * that callbacks supply; for other crash types it writes their paths to an external_files list,
 * which uploadExternalFiles reads and uploads. Process name, BuildConfig class and track file are
 * cached in static fields without locking, and getGaid runs its fetch on the shared ExecutorHolder
 * pool.
 */
package app.crypto;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Debug;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.apm.insight.CrashInfoCallback;
import com.apm.insight.CrashType;
import com.bytedance.sdk.dp.DPDrama;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.core.CommonUtils;
import util.Preconditions;
import text.StringFormat;
import event.EventData;
import crash.Switches;
import crash.CallbackRegistry;
import crash.AnrTrace;
import logging.LogUtils;
import log.LoggerImpl;
import upload.ZipUtil;
import network.NetworkMapper;
import mapping.NetworkKindMapping;
import crash.handler.CrashConfig;
import queue.MessageWrapper;
import task.MultiTask;

public abstract class JsonHelper {

    /**
     * Cache filled by getCurrentProcessName. Only a non-empty value counts as cached, so an empty
     * or failed lookup is tried again on the next call.
     */
    public static String currentProcessName;

    /**
     * zipDatabases sets customDbName together with hasCustomDbName and never clears them, so once
     * a name is given, later calls with an empty name still filter on the earlier name.
     */
    public static String customDbName;

    /**
     * Built once by getProcessTrackFile, so the day directory chosen on the first call is kept for
     * the rest of the process.
     */
    public static File processTrackFile;

    /**
     * Lowercase digits indexed by value 0..15; hexCharToInt maps the other way and also accepts
     * uppercase.
     */
    public static final char[] HEX_DIGITS =
            new char[] {
                '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
            };

    /**
     * Result of the BuildConfig lookup; with buildConfigChecked, a failed lookup (null) is cached
     * as well.
     */
    public static Class buildConfigClass;

    public static boolean hasCustomDbName;

    public static Field cachedField;

    public static Field secondaryField;

    public static DPDrama dramaInstance;

    public static final int zero = 0;

    public static volatile String cacheString;

    public static boolean buildConfigChecked;

    public static boolean isFlyme() {
        String display = Build.DISPLAY;
        // Because && binds tighter than ||, this reads as (non-empty display containing the
        // marker) OR (user equals the lowercase marker), so an empty display can still match
        // through Build.USER.
        return !TextUtils.isEmpty(display) && display.contains("Flyme") || "flyme".equals(Build.USER);
    }

    public static void logError(String message, Throwable throwable) {
        Log.e("ToolUtils", message, throwable);
    }

    public static boolean isHonor() {
        String brand = Build.BRAND;
        // Brand is tried first and manufacturer only as a fallback; both are lowercased before the
        // prefix test, so any letter case matches.
        if (!TextUtils.isEmpty(brand) && brand.toLowerCase().startsWith("honor")) {
            return true;
        } else {
            String manufacturer = Build.MANUFACTURER;
            return !TextUtils.isEmpty(manufacturer)
                    && manufacturer.toLowerCase().startsWith("honor");
        }
    }

    public static boolean isMiui() {
        boolean result = false;
        try {
            // Only whether the class can be loaded matters; any exception while loading it leaves
            // the result false.
            result = Class.forName("miui.os.Build").getName().length() > 0;
        } catch (Exception e) {
        }
        return result;
    }

    public static Class getBuildConfigClass(Context context) {
        // After the first call the cached value is returned even when it is null, so the
        // reflective lookup and the use of context happen once.
        if (buildConfigClass != null || buildConfigChecked) {
            return buildConfigClass;
        } else {
            try {
                String clsName = context.getPackageName() + ".BuildConfig";
                buildConfigClass = Class.forName(clsName);
            } catch (ClassNotFoundException ignored) {
            }
            buildConfigChecked = true;
            return buildConfigClass;
        }
    }

    public static kotlin.coroutines.CoroutineContext.Element getElementByKey(
        kotlin.coroutines.CoroutineContext.Element element, kotlin.coroutines.CoroutineContext.Key key
    ) {
        Preconditions.checkParameterNotNull(key, "key");
        // Returns element itself when its key equals key and null otherwise, as a context holding
        // one element answers a get.
        return Preconditions.equal(element.getKey(), key) ? element : null;
    }

    /**
     * key must be non-null. A matching key yields EmptyCoroutineContext; any other key returns element
     * unchanged.
     */
    public static kotlin.coroutines.CoroutineContext dropKey(
        kotlin.coroutines.CoroutineContext.Element element, kotlin.coroutines.CoroutineContext.Key key
    ) {
        Preconditions.checkParameterNotNull(key, "key");
        return Preconditions.equal(element.getKey(), key)
            ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE
            : element;
    }

    /**
     * Stores other only when field is still null. If field already holds a value, other.dispose()
     * is called and an error is reported, except when field holds rxsource.Disposed.INSTANCE.
     */
    public static void setOnceOrFail(
            AtomicReference field, app.disposable.SubscriptionHandle other, Class clazz) {
        Objects.requireNonNull(other, "next is null");
        boolean set = false;
        // The loop repeats only when compareAndSet fails and the field then reads null, meaning it
        // was cleared in between; any non-null value ends the loop with set still false.
        while (true) {
            if (field.compareAndSet(null, other)) {
                set = true;
                break;
            }
            Object current = field.get();
            if (current != null) {
                break;
            }
        }
        if (set) {
            return;
        }
        // other is disposed on every failed store, even when the field holds Disposed.INSTANCE;
        // only the error report is skipped in that case.
        other.dispose();
        if (field.get() != rxsource.Disposed.INSTANCE) {
            String name = clazz.getName();
            exceptions.ProtocolViolationException exception =
                    new exceptions.ProtocolViolationException(
                            "It is not allowed to subscribe with a(n) "
                                    + name
                                    + " multiple times. Please create a fresh instance of "
                                    + name
                                    + " and subscribe that to the target source instead.");
            CommonUtils.reportError(exception);
        }
    }

    public static long kbToBytes(int value) {
        // Negative sizes clamp to 0. The 1024L factor forces long arithmetic, so Integer.MAX_VALUE
        // KiB gives 2,199,023,254,528 bytes without int overflow.
        if (value < 0) {
            return 0;
        } else {
            return value * 1024L;
        }
    }

    // One track file per process, inside a directory named after the current day.
    public static File getProcessTrackFile() {
        if (processTrackFile == null) {
            Context context = com.apm.insight.g_2.a;
            String processName = getCurrentProcessName();
            if (processName == null) {
                return null;
            }
            long now = System.currentTimeMillis();
            // Epoch milliseconds are floored to the start of the UTC day; for example now =
            // 90,000,000 gives today = 86,400,000 and a directory named "1" (today / 86,400,000).
            long today = now - now % 86400000L;
            File trackDir =
                    new File(
                            util.AppUtils.filesDir(com.apm.insight.g_2.a),
                            "apminsight/ProcessTrack/" + today / 86400000L + "/");

            // The ':' of a process name is replaced, so "app:push" is written to "app_push.txt".
            String trackFileName = processName.replace(':', '_') + ".txt";

            processTrackFile = new File(trackDir, trackFileName);
        }
        return processTrackFile;
    }

    public static File getProcessTrackDir(long time) {
        // Builds the same day-index path as getProcessTrackFile, so any time within a UTC day
        // names the directory holding that day's track files.
        long today = time - time % 86400000L;
        return new File(
                util.AppUtils.filesDir(com.apm.insight.g_2.a),
                "apminsight/ProcessTrack/" + today / 86400000L);
    }

    public static File zipDatabases(Context context, String dbName) {
        // A non-empty dbName switches to single-file mode; an empty one keeps whatever mode an
        // earlier call set.
        if (!TextUtils.isEmpty(dbName)) {
            hasCustomDbName = true;
            customDbName = dbName;
        }

        String databasesPath =
                StringFormat.appendAll(
                        new StringBuilder().append(context.getApplicationInfo().dataDir),
                        File.separator,
                        "databases");
        String zipDirPath =
                context.getApplicationInfo().dataDir + File.separator + "dbFiles";
        String tmpDirPath =
                StringFormat.joinPath(
                        zipDirPath, File.separator, "/tmp");

        File databasesDir = new File(databasesPath);
        if (databasesDir.exists()) {
            File[] files = databasesDir.listFiles();
            for (File file : files) {
                String name = file.getName();
                // Without a custom name, every file ending in .db is copied into the staging
                // directory, and a failed copy returns null at once.
                if (name.endsWith(".db") && !hasCustomDbName) {
                    if (!Preconditions.copyFile(
                            file.getAbsolutePath(), tmpDirPath, name)) {
                        return null;
                    }
                }
                // With a custom name, only the file whose name matches exactly is copied, and that
                // name need not end in .db.
                if (hasCustomDbName && !TextUtils.isEmpty(customDbName)) {
                    if (customDbName.equals(name)) {
                        if (!Preconditions.copyFile(
                                file.getAbsolutePath(), tmpDirPath, name)) {
                            return null;
                        }
                    }
                }
            }
        }

        try {
            // The whole staging directory becomes dbFiles/db.zip; if zipping throws, null is
            // returned before the staging directory is deleted.
            Preconditions.zipDirectory(
                    tmpDirPath,
                    zipDirPath + File.separator + "db.zip");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        Preconditions.deleteRecursively(tmpDirPath);
        // On success the staging directory has been removed, and a File for the zip path is
        // returned.
        return new File(
                StringFormat.joinPath(
                        zipDirPath,
                        File.separator,
                        "db.zip"));
    }

    public static String getEmuiVersion() {
        String emuiVersion = null;
        BufferedReader reader = null;
        try {
            // Only the first line of the getprop output is kept; the result is null when the
            // command fails or prints nothing.
            Process p =
                    Runtime.getRuntime()
                    .exec("getprop ro.build.version.emui");
            reader =
                    new BufferedReader(
                            new InputStreamReader(p.getInputStream()), 1024);
            emuiVersion = reader.readLine();
            reader.close();
        } catch (Throwable th) {
            LogUtils.logThrowable(th);
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                }
            }
        }
        return emuiVersion;
    }

    public static String formatProcessErrorState(
            ActivityManager.ProcessErrorStateInfo info) {

        // A fixed text block with one "label: value" line for each field of info, between a header
        // line and a footer line.
        return "|------------- processErrorStateInfo--------------|\n"
                        + "condition: "
                        + info.condition
                        + "\n"
                        + "processName: "
                        + info.processName
                        + "\n"
                        + "pid: "
                        + info.pid
                        + "\n"
                        + "uid: "
                        + info.uid
                        + "\n"
                        + "tag: "
                        + info.tag
                        + "\n"
                        + "shortMsg : "
                        + info.shortMsg
                        + "\n"
                        + "longMsg : "
                        + info.longMsg
                        + "\n"
                        + "-----------------------end----------------------------";
    }

    // Computes an internal connection kind code first, then maps it to a label.
    public static String getNetworkType(Context context) {
        // Internal connection code. 1 means no manager or no available active network, 5 Wi-Fi, 4
        // the UMTS/EVDO/HSPA family, 6 LTE, 7 NR, and 2 any other network or any failure.
        int networkType;
        try {
            ConnectivityManager manager =
                    (ConnectivityManager)
                    context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // This default stays when getSystemService returns null or when no available active
            // network is reported.
            networkType = 1;
            if (manager != null) {
                NetworkInfo networkInfo = manager.getActiveNetworkInfo();
                if (networkInfo != null && networkInfo.isAvailable()) {
                    int type = networkInfo.getType();
                    if (ConnectivityManager.TYPE_WIFI == type) {
                        networkType = 5;
                    } else if (type == ConnectivityManager.TYPE_MOBILE) {
                        TelephonyManager telManager =
                                (TelephonyManager)
                                context.getSystemService(Context.TELEPHONY_SERVICE);
                        // Only mobile connections read the telephony subtype; any subtype not
                        // listed below falls to code 2.
                        int subType = telManager.getNetworkType();
                        switch (subType) {
                            case TelephonyManager.NETWORK_TYPE_UMTS:
                            case TelephonyManager.NETWORK_TYPE_EVDO_0:
                            case TelephonyManager.NETWORK_TYPE_EVDO_A:
                            case TelephonyManager.NETWORK_TYPE_HSDPA:
                            case TelephonyManager.NETWORK_TYPE_HSUPA:
                            case TelephonyManager.NETWORK_TYPE_HSPA:
                            case TelephonyManager.NETWORK_TYPE_EVDO_B:
                            case TelephonyManager.NETWORK_TYPE_EHRPD:
                            case TelephonyManager.NETWORK_TYPE_HSPAP:
                                networkType = 4;
                                break;
                            case TelephonyManager.NETWORK_TYPE_LTE:
                                networkType = 6;
                                break;
                            case TelephonyManager.NETWORK_TYPE_NR:
                                networkType = 7;
                                break;
                            default:
                                networkType = 2;
                                break;
                        }
                    } else {
                        networkType = 2;
                    }
                }
            }
        } catch (Throwable e) {
            // Any throwable while probing, for example from the TelephonyManager call, also gives
            // code 2.
            networkType = 2;
        }
        try {
            // NetworkMapper turns the code into a kind, and ordinalMap turns that kind into a
            // switch index; an index outside 1..6, or an exception during the lookup, makes the
            // method return "".
            switch (NetworkKindMapping.ordinalMap[NetworkMapper.toNetworkKind(networkType)]) {
                case 1:
                    return "wifi";
                case 2:
                    return "2g";
                case 3:
                    return "3g";
                case 4:
                    return "4g";
                case 5:
                    return "mobile";
                case 6:
                    return "5g";
            }
        } catch (Exception e) {
        }

        return "";
    }

    public static String getGaid(Context context, GaidOptions options)
            throws InterruptedException, ExecutionException, TimeoutException {
        // Runs GaidFetchTask on the shared pool and blocks the caller for at most the timeout in
        // options.config. TimeoutException, ExecutionException and interrupts reach the caller.
        Future future = ExecutorHolder.EXECUTOR.submit(new GaidFetchTask(context, options));
        return (String) future.get(
                options.config.getGaidTimeOutMilliSeconds(),
                TimeUnit.MILLISECONDS);
    }

    public static String getSystemProperty(String propName) {
        BufferedReader input = null;
        String lineData = "";
        try {
            // Returns "" if the command fails before anything is read, and null if it prints
            // nothing, because readLine returns null at end of stream.
            Process p = Runtime.getRuntime().exec("getprop ".concat(propName));
            input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            lineData = input.readLine();
            p.destroy();
        } catch (Throwable ex) {
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException ex1) {
                }
            }
        }
        return lineData;
    }

    public static HashMap getAnrTraces(long time) {
        // Same day directory as getProcessTrackDir(time).
        long today = time - time % 86400000L;
        File trackDir =
                new File(
                        util.AppUtils.filesDir(com.apm.insight.g_2.a),
                        "apminsight/ProcessTrack/" + today / 86400000L);
        String[] fileNames = trackDir.list();
        HashMap result = new HashMap();
        if (fileNames != null) {
            for (String fileName : fileNames) {
                File file = new File(trackDir, fileName);
                long len = file.length();
                long pos = 0L;
                // Files over 1 MiB are read only from their last 512 KiB; a 3,000,000-byte file is
                // read from offset 2,475,712.
                if (len > 1048576L) {
                    pos = len - 524288L;
                }
                try {
                    JSONArray logs = util.AppUtils.readLinesFrom(file, pos);
                    // Scans from the last line backwards, so the newest matching line wins. Lines
                    // written by logProcessTrack begin with their tag, so entries logged with the
                    // tag "anr_trace" match here.
                    for (int i = logs.length() - 1; i >= 0; i--) {
                        String log = logs.optString(i);
                        if (!TextUtils.isEmpty(log) && log.startsWith("anr_trace")) {
                            // Reverses the track-file naming, so "app_push.txt" becomes the key
                            // "app:push"; there is at most one trace per file.
                            String processName = fileName.replace('_', ':').replace(".txt", "");
                            result.put(processName, new AnrTrace(log));
                            break;
                        }
                    }
                } catch (IOException e) {
                }
            }
        }
        return result;
    }

    public static JSONObject toJson(Metric metric) {
        JSONObject object = new JSONObject();
        try {
            // The three base fields are set first and attachTo adds more; if any step throws, the
            // failure is logged and the partly filled object is returned.
            object.put("metrics_category", metric.getCategory());
            object.put("metrics_name", metric.getName());
            object.put("metrics_value", metric.getValue());
            metric.attachTo(object);
        } catch (Throwable th) {
            ((LoggerImpl) LoggerImpl.getInstance()).log(null, "JSON handle failed", th, new Object[0]);
        }
        return object;
    }

    public static void addMemoryInfo(Context context, JSONObject json) {
        try {
            // Steps run in order; a throw ends the rest silently but keeps the keys already put
            // into json.
            addProcessMemoryStats(json);
            ActivityManager mgr =
                    (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (mgr != null) {
                addSystemMemoryInfo(json, mgr);
            }
            // Called even when mgr is null; addHeapInfo then leaves out the memory class fields.
            addHeapInfo(json, mgr);
        } catch (Throwable e) {
        }
    }

    public static void uploadCrashFiles(final File crashDir, CrashType type, String fileName) {
        try {
            // Nothing is collected or uploaded until remote settings are initialised.
            if (!Switches.isRemoteSettingInited()) {
                return;
            }
            File files;
            // ANR files are uploaded in this call; other crash types only record file paths for
            // uploadExternalFiles.
            if (type == CrashType.ANR) {
                files = null;
            } else {
                files = new File(crashDir, "external_files");
            }
            // An existing external_files list means this crash directory was already handled, so
            // the method returns without writing more.
            if (files != null && files.exists()) {
                return;
            }
            crashDir.mkdirs();
            List<File> fileList = new ArrayList<File>();
            for (CrashInfoCallback callback :
                    CallbackRegistry.instance.callbacks) {
                File[] dataFiles = callback.crashFileList(type);
                if (dataFiles == null) {
                    continue;
                }
                // The size budget applies to each callback's files separately.
                long uploadSize = 0;
                for (File dataFile : dataFiles) {
                    if (dataFile.exists() && !dataFile.isDirectory()) {
                        long fileSize;
                        if (type == CrashType.ANR) {
                            fileSize = dataFile.length();
                            // For ANR, any file over 1 MiB is skipped, and a file that would push
                            // the total past 20 MiB is skipped without ending the loop. At 19.5
                            // MiB used, a 0.8 MiB file is passed over but a later 0.4 MiB file is
                            // still added.
                            if (fileSize > 1024 * 1024) {
                                continue;
                            }
                            if (uploadSize + fileSize > 1024 * 1024 * 20) {
                                continue;
                            }
                            uploadSize += fileSize;
                            fileList.add(dataFile);
                        } else {
                            // Appends the file's absolute path as one line of external_files, the
                            // list that uploadExternalFiles reads back.
                            util.AppUtils.writeFile(
                                    files,
                                    dataFile.getAbsolutePath() + "\n",
                                    true);
                        }
                    }
                }
            }
            // One upload covers the ANR files gathered from all callbacks; each non-null callback
            // then receives that same list.
            if (type == CrashType.ANR && !fileList.isEmpty()) {
                File[] shareFiles = fileList.toArray(new File[0]);
                ZipUtil.uploadFiles(
                        com.apm.insight.g_2.g.getFileUploadUrl(),
                        fileName,
                        shareFiles);
                for (CrashInfoCallback callback :
                        CallbackRegistry.instance.callbacks) {
                    if (callback != null) {
                        callback.onFileUpload(fileList);
                    }
                }
            }
        } catch (Throwable ignored) {
        }
    }

    public static void uploadExternalFiles(final File crashDir, String fileName) {
        if (!Switches.isRemoteSettingInited()) {
            return;
        }
        final File files = new File(crashDir, "external_files");
        if (!files.exists()) {
            return;
        }
        try {
            // Each line of external_files is a path written by uploadCrashFiles; the method
            // returns if the list cannot be read.
            JSONArray externalFiles = util.AppUtils.readLines(files.getAbsolutePath());
            if (externalFiles == null) {
                return;
            }
            List<File> fileList = new ArrayList<File>();
            long uploadSize = 0;
            // One 20 MiB budget covers the whole list, with no per-file limit; empty paths and
            // missing files are skipped.
            for (int i = 0; i < externalFiles.length(); i++) {
                String path = externalFiles.optString(i);
                if (TextUtils.isEmpty(path)) {
                    continue;
                }
                File dataFile = new File(path);
                if (dataFile.exists()) {
                    long fileSize = dataFile.length();
                    if (uploadSize + fileSize > 1024 * 1024 * 20) {
                        continue;
                    }
                    uploadSize += fileSize;
                    fileList.add(dataFile);
                }
            }
            File[] shareFiles = fileList.toArray(new File[0]);
            // The files are uploaded under fileName, then every non-null callback is told which
            // files were sent.
            ZipUtil.uploadFiles(
                    com.apm.insight.g_2.g.getFileUploadUrl(),
                    fileName,
                    shareFiles);
            for (CrashInfoCallback callback :
                    CallbackRegistry.instance.callbacks) {
                if (callback != null) {
                    callback.onFileUpload(fileList);
                }
            }
        } catch (Exception ignored) {
        }
    }

    public static void logProcessTrack(String tag, String msg) {
        try {
            File file = getProcessTrackFile();
            if (file != null) {
                // Each line reads "tag msg millis" and is appended to this process's file for the
                // day the file was first resolved.
                String content =
                        tag + " " + msg + " " + System.currentTimeMillis() + '\n';
                util.AppUtils.writeFile(file, content, true);
            }
        } catch (Throwable ignored) {
        }
    }

    public static void removeMessages(
            ConcurrentLinkedQueue queue, MultiTask task, MessageFilter filter) {
        Iterator iterator = queue.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            boolean remove = false;
            // When filter.type is 11 the queue holds MessageWrapper entries, so the Message inside
            // is unwrapped; for any other type the entries are Message objects.
            switch (filter.type) {
                case 11:
                    MessageWrapper wrapper = (MessageWrapper) next;
                    Message msg2 = wrapper != null ? wrapper.message : null;
                    // With a null task, entries with no callback or a null message are removed;
                    // otherwise only entries whose callback equals task are removed.
                    if (task == null) {
                        if (msg2 == null || msg2.getCallback() == null) {
                            remove = true;
                        }
                    } else if (msg2 != null && task.equals(msg2.getCallback())) {
                        remove = true;
                    }
                    break;
                default:
                    Message msg = (Message) next;
                    if (task == null) {
                        if (msg == null || msg.getCallback() == null) {
                            remove = true;
                        }
                    } else if (msg != null && task.equals(msg.getCallback())) {
                        remove = true;
                    }
                    break;
            }
            if (remove) {
                // ConcurrentLinkedQueue iterators are weakly consistent, so removing through the
                // iterator while other threads add does not throw ConcurrentModificationException.
                iterator.remove();
            }
        }
    }

    public static void addProcessMemoryStats(JSONObject json) throws JSONException {
        JSONObject memoryJson;
        Debug.MemoryInfo memoryInfo = new Debug.MemoryInfo();
        // Debug.MemoryInfo reports KiB, and each value is stored in bytes through kbToBytes; a
        // dalvikPss of 2048 becomes 2,097,152.
        Debug.getMemoryInfo(memoryInfo);
        memoryJson = new JSONObject();
        memoryJson.put("dalvikPrivateDirty", kbToBytes(memoryInfo.dalvikPrivateDirty));
        memoryJson.put("dalvikPss", kbToBytes(memoryInfo.dalvikPss));
        memoryJson.put("dalvikSharedDirty", kbToBytes(memoryInfo.dalvikSharedDirty));
        memoryJson.put("nativePrivateDirty", kbToBytes(memoryInfo.nativePrivateDirty));
        memoryJson.put("nativePss", kbToBytes(memoryInfo.nativePss));
        memoryJson.put("nativeSharedDirty", kbToBytes(memoryInfo.nativeSharedDirty));
        memoryJson.put("otherPrivateDirty", kbToBytes(memoryInfo.otherPrivateDirty));
        memoryJson.put("otherPss", kbToBytes(memoryInfo.otherPss));
        memoryJson.put("otherSharedDirty", kbToBytes(memoryInfo.otherSharedDirty));
        try {
            // The graphics summary is a string stat; if it is missing or fails to parse, only that
            // key is left out.
            String memImg = memoryInfo.getMemoryStat("summary.graphics");
            if (!TextUtils.isEmpty(memImg)) {
                memoryJson.put("summary.graphics", kbToBytes(Integer.parseInt(memImg)));
            }
        } catch (Throwable ignored) {
        }
        memoryJson.put("totalPrivateClean", kbToBytes(memoryInfo.getTotalPrivateClean()));
        memoryJson.put("totalPrivateDirty", kbToBytes(memoryInfo.getTotalPrivateDirty()));
        memoryJson.put("totalPss", kbToBytes(memoryInfo.getTotalPss()));
        memoryJson.put("totalSharedClean", kbToBytes(memoryInfo.getTotalSharedClean()));
        memoryJson.put("totalSharedDirty", kbToBytes(memoryInfo.getTotalSharedDirty()));
        memoryJson.put("totalSwappablePss", kbToBytes(memoryInfo.getTotalSwappablePss()));
        json.put("memory_info", memoryJson);
    }

    public static void addHeapInfo(JSONObject json, ActivityManager mgr)
            throws JSONException {
        JSONObject heapJson = new JSONObject();
        long nativeHeap = Debug.getNativeHeapAllocatedSize();
        // 0xC800000 is 209,715,200 bytes (200 MiB); the flag is stored as the string "true" or
        // "false" under filters.
        boolean nativeHeapLeak = nativeHeap > 0xC800000L;
        EventData.putFilter(
                json, "filters", "native_heap_leak", String.valueOf(nativeHeapLeak));
        heapJson.put("native_heap_size", Debug.getNativeHeapSize());
        // The allocated size is read again here, so the stored value can differ from the one used
        // for the flag.
        heapJson.put("native_heap_alloc_size", Debug.getNativeHeapAllocatedSize());
        heapJson.put("native_heap_free_size", Debug.getNativeHeapFreeSize());
        Runtime runtime = Runtime.getRuntime();
        long maxMemory = runtime.maxMemory();
        long freeMemory = runtime.freeMemory();
        long totalMemory = runtime.totalMemory();
        heapJson.put("max_memory", maxMemory);
        heapJson.put("free_memory", freeMemory);
        heapJson.put("total_memory", totalMemory);
        // Flags a Java heap leak when used memory (total minus free) exceeds 95% of the maximum;
        // with a 512 MiB maximum the threshold is about 486.4 MiB.
        boolean javaHeapLeak = totalMemory - freeMemory > maxMemory * 0.95f;
        EventData.putFilter(json, "filters", "java_heap_leak", String.valueOf(javaHeapLeak));
        if (mgr != null) {
            heapJson.put("memory_class", mgr.getMemoryClass());
            heapJson.put("large_memory_class", mgr.getLargeMemoryClass());
        }
        json.put("app_memory_info", heapJson);
    }

    public static boolean isSameErrorState(
            ActivityManager.ProcessErrorStateInfo e1,
            ActivityManager.ProcessErrorStateInfo e2) {
        // Every field is compared through String.valueOf, so two null fields match, a null matches
        // the text "null", and pid and uid are compared as decimal strings.
        return String.valueOf(e1.condition).equals(String.valueOf(e2.condition))
                && String.valueOf(e1.processName).equals(String.valueOf(e2.processName))
                && String.valueOf(e1.pid).equals(String.valueOf(e2.pid))
                && String.valueOf(e1.uid).equals(String.valueOf(e2.uid))
                && String.valueOf(e1.tag).equals(String.valueOf(e2.tag))
                && String.valueOf(e1.shortMsg).equals(String.valueOf(e2.shortMsg))
                && String.valueOf(e1.longMsg).equals(String.valueOf(e2.longMsg));
    }

    public static boolean isAppInForeground(Context context) {
        // With no context, the answer is just the skipForegroundCheck setting.
        if (context == null) {
            return CrashConfig.getInstance().skipForegroundCheck;
        }
        boolean inForeground = false;
        // When skipForegroundCheck is set, the app is treated as in the foreground without any
        // query.
        if (!CrashConfig.getInstance().skipForegroundCheck) {
            String packageName = context.getPackageName();
            try {
                ActivityManager activityManager =
                        (ActivityManager)
                        context.getSystemService(Context.ACTIVITY_SERVICE);
                if (activityManager != null) {
                    List<ActivityManager.RunningTaskInfo> runningTaskInfos =
                            activityManager.getRunningTasks(1);
                    if (runningTaskInfos != null && !runningTaskInfos.isEmpty()) {
                        ComponentName component = runningTaskInfos.get(0).topActivity;
                        if (component != null
                                && packageName.equals(component.getPackageName())) {
                            inForeground = true;
                        }
                    }
                }
                return inForeground;
            } catch (Throwable th) {
                // Any failure during the query counts as not in the foreground.
                return false;
            }
        }
        inForeground = true;
        return inForeground;
    }

    public static final int hexCharToInt(char c) {
        // The upper bounds are the characters just after '9', 'f' and 'F'; for example 'B' gives
        // 66 - 65 + 10 = 11, and any other character throws.
        if ('0' <= c && c < ':') {
            return c - 48;
        } else if ('a' <= c && c < 'g') {
            return (c - 97) + 10;
        } else if ('A' <= c && c < 'G') {
            return (c - 65) + 10;
        } else {
            throw new IllegalArgumentException("Unexpected hex digit: " + c);
        }
    }

    public static void addSystemMemoryInfo(
            JSONObject json, ActivityManager mgr) throws JSONException {
        JSONObject systemJson = new JSONObject();
        ActivityManager.MemoryInfo sysInfo = new ActivityManager.MemoryInfo();
        // mgr must be non-null, and addMemoryInfo checks that before calling.
        mgr.getMemoryInfo(sysInfo);
        systemJson.put("availMem", sysInfo.availMem);
        systemJson.put("lowMemory", sysInfo.lowMemory);
        systemJson.put("threshold", sysInfo.threshold);
        systemJson.put("totalMem", sysInfo.totalMem);
        json.put("sys_memory_info", systemJson);
    }

    public static boolean isNetworkAvailable(Context context) {
        boolean result = false;
        try {
            ConnectivityManager manager =
                    (ConnectivityManager)
                    context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (manager == null) {
                return false;
            }
            NetworkInfo networkInfo = manager.getActiveNetworkInfo();
            // True only when an active network exists and reports itself available; a missing
            // manager or any exception gives false.
            if (networkInfo != null && networkInfo.isAvailable()) {
                result = true;
            }
        } catch (Exception ignored) {
        }
        return result;
    }

    public static boolean isMainProcess(Context context) {
        String processName = getCurrentProcessName();
        // The main process has no ':' in its name and equals either the package name or the
        // application's processName; the "" returned on failure matches neither.
        return (processName == null || !processName.contains(":"))
                && (processName != null && processName.equals(context.getPackageName())
                        || processName != null
                                && processName.equals(
                                        context.getApplicationInfo().processName));
    }

    public static String getCurrentProcessName() {
        // Never returns null: a failed or empty lookup yields "" and is tried again on the next
        // call.
        if (!TextUtils.isEmpty(currentProcessName)) {
            return currentProcessName;
        }
        try {
            currentProcessName = CommonUtils.getProcessName();
        } catch (Throwable th) {
        }
        return currentProcessName == null ? "" : currentProcessName;
    }

    public static boolean isOppo() {
        String manufacturer = Build.MANUFACTURER;
        if (!TextUtils.isEmpty(manufacturer)) {
            // Case-insensitive substring test on the manufacturer; an empty manufacturer gives
            // false.
            return manufacturer.toLowerCase().contains("oppo");
        }
        return false;
    }
}
