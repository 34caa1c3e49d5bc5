/*
 * Provides one multi-role adapter whose `type` code, chosen by the constructor, decides what
 * `target` holds and which interface methods are meaningful for that instance. Methods cast
 * `target` to the type they expect, so a caller must only invoke the methods matching the
 * constructor it used; any other call fails with ClassCastException. The Context constructor,
 * reached through getInstance, builds a process-wide main-looper message monitor and stores it in
 * the static sessionState, which getCurrentMessage and getHistory later read as JSON. Other roles
 * cover copying and rewinding streams, describing a Throwable as metrics, sending HTTP requests,
 * building debug-panel JSON, and reading device identifiers over binder or a content provider.
 */
package app.helper;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Printer;

import adid.AdvertisingIdProxy;
import adid.AdvertisingIdService;
import adid.AdvertisingIdStub;

import analytics.AppLogCore;
import analytics.AppLogUtils;
import analytics.ConfigManager;
import analytics.DebugInfoCollector;
import analytics.DeviceManager;
import analytics.DevtoolsPanel;
import analytics.DevtoolsSource;
import analytics.EventCache;
import analytics.RequestEncryptor;
import analytics.RequestEvent;
import analytics.RequestTimeoutException;

import arraypool.BufferPool;
import arraypool.LruBufferPool;

import crash.bus.RemoteService;

import cachekey.DigestHolder;
import cachekey.StreamHolder;

import callback.Callback;

import checker.Checker;

import com.apm.insight.nativecrash.NativeImpl;
import com.bumptech.glide.load.data.DataRewinder;
import imageloader.RequestManagerTreeNode;
import com.bumptech.glide.manager.SupportRequestManagerFragment;
import com.google.android.material.button.MaterialButtonToggleGroup;

import coolpad.DeviceIdManager;
import coolpad.DeviceIdManagerProxy;
import coolpad.DeviceIdStub;

import crash.CrashReporter;

import deviceid.IdCache;
import crash.bus.IdSource;
import crash.bus.OaidResult;

import encoding.EncodeOptions;
import encoding.FileEncoder;

import factory.ObjectFactory;

import http.HttpException;
import http.RequestSender;

import idclient.IdClient;

import iderror.IdReadException;

import idprovider.IdProvider;
import idprovider.IdReader;

import imageloader.ProcessorLoader;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.GZIPInputStream;

import loader.DecodeContext;
import loader.Listener;
import loader.Loader;
import loader.LoaderFactory;
import loader.LoaderSource;

import logging.LogEntry;
import logging.LogManager;
import logging.LogSink;
import logging.Logger;

import metrics.MetricSource;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import registry.TagRegistry;

import request.HttpRequester;

import stream.RewindableStream;

import timing.ClockUtils;

import util.Preconditions;

public final class ProcessorFactory implements IdSource, com.apm.insight.c_2, DataRewinder, ObjectFactory, LoaderSource, Listener,
        FileEncoder, RequestManagerTreeNode, RequestSender, LogSink, DevtoolsPanel, DevtoolsSource, RemoteService, MetricSource, IdReader, Callback {
    /**
     * Lazily created by getInstance; volatile so the double-checked locking there never hands out
     * a partly constructed object.
     */
    public static volatile ProcessorFactory instance;
    /**
     * Replaced on every type-0 construction and read by getCurrentMessage and getHistory, which
     * return null until one exists.
     */
    public static MessageMonitorState sessionState;
    /**
     * Role selector that toString, getDebugInfo, getId and build switch on; the int constructor
     * also uses it to pick what `target` becomes.
     */
    public int type;
    /**
     * Role-specific payload, cast by each method to the type that method expects.
     */
    public final Object target;

    /**
     * Type 12 wraps a StreamHolder that points back at this instance; the type-14 constructor
     * creates one of these as its target.
     */
    public ProcessorFactory() {
        this.type = 12;
        this.target = new StreamHolder(this);
    }

    /**
     * Type 23: the Throwable that attachTo, getName and keysToAggregateBy describe as a metrics
     * record.
     */
    public ProcessorFactory(Throwable th) {
        this.type = 23;
        this.target = th;
    }

    public ProcessorFactory(MaterialButtonToggleGroup materialButtonToggleGroup) {
        this(29, materialButtonToggleGroup);
    }

    /**
     * Type 0: holds a ConfigState for the start counter and installs a fresh MessageMonitorState
     * as the shared sessionState before starting it.
     */
    public ProcessorFactory(Context ctx) {
        this.type = 0;
        this.target = new ConfigState(ctx);
        MessageMonitorState state = new MessageMonitorState();
        sessionState = state;
        if (!state.started) {
            state.started = true;
            state.threshold = 300;
            state.history = new BoundedQueue(100, 1);
            state.listener = new MessageListener(state);

            // These static flags install the looper printer and the monitor only once per process,
            // even when another MessageMonitorState is started.
            if (!LooperMonitor.installed) {
                LooperMonitor.installed = true;
                LooperMonitor.instance = new MessageMonitor(0);
                if (!util.Helpers.looperPrinterInstalled) {
                    util.Helpers.looperPrinterInstalled = true;
                    util.Helpers.looperPrinter = new LooperPrinter();
                    // Keep forwarding to any printer already installed on the main looper
                    Printer printer = null;
                    try {
                        // Reads the private mLogging field of the main Looper by reflection. Any
                        // failure is swallowed, so the new printer is still installed but nothing
                        // earlier is chained to it.
                        Field declaredField = Class.forName("android.os.Looper").getDeclaredField("mLogging");
                        declaredField.setAccessible(true);
                        printer = (Printer) declaredField.get(Looper.getMainLooper());
                    } catch (Exception unused) {
                    }
                    if (printer != null) {
                        util.Helpers.looperPrinter.printers.add(printer);
                    }
                    // A Looper holds only one message printer, so this replaces whatever was
                    // there. That is why the earlier printer is added to the new printer's list
                    // first.
                    Looper.getMainLooper().setMessageLogging(util.Helpers.looperPrinter);
                }
                MessageMonitor monitor = LooperMonitor.instance;
                // The contains check stops the monitor from being registered twice if this block
                // runs again; `active` is set only when it is actually added.
                if (monitor != null && !util.Helpers.looperPrinter.listeners.contains(monitor)) {
                    util.Helpers.looperPrinter.listeners.add(monitor);
                    util.Helpers.looperPrinter.active = true;
                }
            }
            MessageListener messageListener = state.listener;
            CopyOnWriteArrayList listeners = LooperMonitor.listeners;
            // Adds this session's listener to the shared list while holding that list's lock, so
            // concurrent starts do not interleave their additions.
            synchronized (listeners) {
                listeners.add(messageListener);
            }
            // Runs only on the first start, after the listener has been added to the shared list:
            // the count of earlier starts is read from disk, then this start is recorded.
            loadStartCount();
            recordStart();
        }
    }

    /**
     * Codes 11, 14, 17 and 25 get dedicated targets, and every other code gets an IdCache(3, 0).
     * Type 11 wraps a new type-10 instance whose target is this outer object; build later hands
     * that inner instance to a LoaderFactory.
     */
    public ProcessorFactory(int type) {
        this.type = type;
        if (type != 11) {
            if (type != 14) {
                if (type != 17) {
                    if (type != 25) {
                        this.target = new IdCache(3, 0);
                    } else {
                        this.target = new EventCache(3, 0);
                    }
                } else {
                    LogEntry logEntry = new LogEntry();
                    this.target = logEntry;
                    // The entry is stamped at construction, so its timestamp records when this
                    // factory was made, not when the entry is later used.
                    logEntry.timestamp = System.currentTimeMillis();
                }
            } else {
                this.target = new ProcessorFactory();
            }
        } else {
            this.target = new ProcessorFactory(10, this);
        }
    }

    /**
     * General constructor used for roles whose target is built by the caller, such as the type-10
     * inner instance created for type 11.
     */
    public ProcessorFactory(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Type 5 wraps the stream so that rewindAndGet can reset it. The mark is placed at
     * construction, before any bytes are read, so each reset returns to the start.
     */
    public ProcessorFactory(InputStream stream, BufferPool pool) {
        this.type = 5;
        this.target = new RewindableStream(stream, pool);
        ((RewindableStream) this.target).mark(5242880);
    }

    /**
     * Builds a snapshot of the message currently tracked by sessionState, or returns null if no
     * session exists. Wall time is `now` minus the state's start, e.g. start 1000 and now 1250
     * give 250. CPU time is the value NativeImpl.m returns for the thread id, multiplied by
     * ClockUtils.jiffyMillis(), minus the recorded start CPU time.
     */
    public static JSONObject getCurrentMessage(long now) {
        MessageMonitorState state = sessionState;
        JSONObject json;
        if (state == null) {
            json = null;
        } else {
            MessageRecord record = new MessageRecord();
            record.message = state.message;
            record.wallTime = now - state.startTime;
            int threadId = state.threadId;
            long cpuTime;
            // A negative thread id or a failing native call both give 0, so the stored cpuTime
            // becomes the negative of startCpuTime.
            if (threadId >= 0) {
                try {
                    long ticks = NativeImpl.m(threadId);
                    cpuTime = ClockUtils.jiffyMillis() * ticks;
                } catch (Throwable th) {
                    cpuTime = 0L;
                }
            } else {
                cpuTime = 0L;
            }
            record.cpuTime = cpuTime - state.startCpuTime;
            record.type = state.type;
            json = record.toJson();
        }
        return json;
    }

    public static ProcessorFactory getInstance(Context context) {
        if (instance == null) {
            synchronized (ProcessorFactory.class) {
                if (instance == null) {
                    instance = new ProcessorFactory(context);
                }
            }
        }
        return instance;
    }

    /**
     * Converts the bounded history into a JSON array, or returns null without a session. Ids count
     * from 1 over non-null records only, so [A, null, B] yields ids 1 and 2. Any exception ends
     * the loop and returns the records added so far.
     */
    public static JSONArray getHistory() {
        MessageMonitorState state = sessionState;
        JSONArray history;
        if (state == null) {
            history = null;
        } else {
            history = new JSONArray();
            try {
                Iterator iterator = state.history.toList().iterator();
                int id = 0;
                while (iterator.hasNext()) {
                    MessageRecord record = (MessageRecord) iterator.next();
                    if (record == null) {
                        continue;
                    }
                    id++;
                    history.put(record.toJson().put("id", id));
                }
            } catch (Throwable th) {
            }
        }
        return history;
    }

    /**
     * The input must start with "data:image" and contain a comma. The part before the
     * comma must end with ";base64", as in "data:image/png;base64,AAAA". Each failed check throws
     * IllegalArgumentException.
     */
    public static ByteArrayInputStream decodeImageDataUrl(String url) {
        if (url.startsWith("data:image")) {
            int comma = url.indexOf(',');
            if (comma != -1) {
                if (url.substring(0, comma).endsWith(";base64")) {
                    // Only the text after the first comma is decoded. Android's Base64.decode also
                    // throws IllegalArgumentException on malformed input, so bad payload bytes
                    // fail the same way as a bad prefix.
                    return new ByteArrayInputStream(Base64.decode(url.substring(comma + 1), Base64.DEFAULT));
                }
                throw new IllegalArgumentException("Not a base64 image data URL.");
            }
            throw new IllegalArgumentException("Missing comma in data URL.");
        }
        throw new IllegalArgumentException("Not a valid image data URL.");
    }

    /**
     * Type 0 only: reads this instance's start count. startCount is assigned before the
     * comparison, so a failed parse leaves the old count. Integer.decode also accepts hex forms
     * such as "0x2".
     */
    private void loadStartCount() {
        if (target != null) {
            ConfigState state = (ConfigState) target;
            File file = state.getCounterFile();
            try {
                // A counter file holding "3" passes false to NativeImpl.f, while "1" passes true.
                // A non-numeric file falls into the catch below, where it is not an IOException
                // and so is deleted.
                if ((state.startCount = Integer.decode(util.AppUtils.readFile(file.getAbsolutePath()))) >= 2) {
                    NativeImpl.f(false);
                } else {
                    NativeImpl.f(true);
                }
            } catch (Throwable th) {
                // An unreadable counter enables native capture; any other failure drops the counter file
                if (th instanceof IOException) {
                    NativeImpl.f(true);
                } else {
                    util.AppUtils.deleteRecursively(file);
                }
            }
        }
    }

    /**
     * Type 0 only: persists the next start count and marks the config as started. With a loaded
     * count of 1 it writes "2". The write happens only while NativeImpl.c is set, but startUptime
     * and started are updated either way. A write failure is reported and does not stop the start.
     */
    private void recordStart() {
        if (target != null) {
            ConfigState state = (ConfigState) target;
            if (NativeImpl.c) {
                try {
                    // The final false argument is passed straight to util.AppUtils.writeFile along
                    // with the incremented count.
                    util.AppUtils.writeFile(state.getCounterFile(), String.valueOf(state.startCount + 1), false);
                } catch (Throwable th) {
                    CrashReporter.reportCatch("NPTH_CATCH", th);
                }
            }
            state.startUptime = SystemClock.uptimeMillis();
            state.started = true;
        }
    }

    @Override
    public final void attachTo(JSONObject json) throws JSONException {
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        Throwable th = (Throwable) this.target;
        th.printStackTrace(printWriter);
        String message = th.getMessage();
        if (message == null) {
            message = "unknown";
        }
        json.put("err_underlying_code", message);
        json.put("err_message", stringWriter.toString());
    }

    @Override
    public final String getName() {
        return "db_exception";
    }

    @Override
    public final int getPriority() {
        return 7;
    }

    @Override
    public final List getTags() {
        return TagRegistry.TAGS;
    }

    @Override
    public final Object getValue() {
        return 1;
    }

    @Override
    public final void cleanup() {
        ((RewindableStream) this.target).release();
    }

    /**
     * Returns a new SHA-256 digest on every call. Every Java platform must support SHA-256, so the
     * checked exception is rethrown unchecked rather than declared.
     */
    @Override
    public final Object create() {
        try {
            return new DigestHolder(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final Object rewindAndGet() throws IOException {
        RewindableStream rewindableStream = (RewindableStream) this.target;
        rewindableStream.reset();
        return rewindableStream;
    }

    /**
     * A null context reports false without calling the Checker; otherwise the Checker's answer is
     * unboxed as the result.
     */
    @Override
    public final boolean isSupported(Context context) {
        if (context == null) {
            return false;
        }
        return (Boolean) ((Checker) this.target).check(context);
    }

    @Override
    public final boolean encode(Object data, File file, EncodeOptions encodeOptions) {
        InputStream inputStream = (InputStream) data;
        LruBufferPool pool = (LruBufferPool) this.target;
        byte[] buffer = (byte[]) pool.acquire(65536, byte[].class);
        boolean success = false;
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            // Closed here so that a close failure counts as a failed encode. The finally block
            // closes again to cover the paths that never reach this line.
            outputStream.close();
            success = true;
        } catch (IOException e) {
            // IO failures are logged only when the DEBUG level is enabled, and
            // the method returns false instead of throwing.
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException unused) {
                }
            }
            // Returning the buffer in finally means the pool gets it back even when an IOException
            // or an unchecked exception leaves the copy unfinished.
            pool.release(buffer);
        }
        return success;
    }

    /**
     * Type 0: the first call attaches a StateListener and copies settings from a static field;
     * later calls do nothing because `initialized` stays true.
     */
    public final void ensureInitialized() {
        ConfigState state = (ConfigState) this.target;
        if (!state.initialized) {
            state.listener = new StateListener(state);
            state.settings = com.apm.insight.g_2.c;
            state.initialized = true;
        }
    }

    @Override
    public final boolean isAvailable(Context context) {
        if (context == null) {
            return false;
        }
        return (Boolean) ((Checker) this.target).check(context);
    }

    @Override
    public final JSONObject getDebugInfo() {
        switch (this.type) {
            case 20: {
                JSONObject info = new JSONObject();
                JSONObject config = new JSONObject();
                try {
                    ConfigManager manager = (ConfigManager) this.target;
                    info.put("appId", manager.initConfig.appId);
                    long sessionInterval = manager.prefs.getLong("session_interval", 0L);
                    // Intervals print as milliseconds only when positive, e.g. 30000 becomes
                    // "30000ms". The default 0 and any negative value show "--".
                    config.put("\u540e\u53f0\u4f1a\u8bdd\u65f6\u957f", sessionInterval > 0L ? sessionInterval + "ms" : "--");
                    long batchInterval = manager.prefs.getLong("batch_event_interval", 0L);
                    config.put("\u4e8b\u4ef6\u4e0a\u62a5\u5468\u671f", batchInterval > 0L ? batchInterval + "ms" : "--");
                    long abInterval = manager.prefs.getLong("abtest_fetch_interval", 0L);
                    config.put("AB\u5b9e\u9a8c\u66f4\u65b0\u5468\u671f", abInterval > 0L ? abInterval + "ms" : "--");
                    config.put("\u5168\u57cb\u70b9\u5f00\u5173", manager.prefs.getBoolean("bav_log_collect", false));
                    config.put("AB\u5b9e\u9a8c\u5f00\u5173", manager.prefs.getBoolean("bav_ab_config", false));
                    config.put("\u5b9e\u65f6\u57cb\u70b9\u4e8b\u4ef6",
                            manager.prefs.getString("real_time_events", "[]"));
                    config.put("\u7981\u6b62\u91c7\u96c6\u624b\u673a\u8be6\u60c5",
                            manager.prefs.getBoolean("forbid_report_phone_detail_info", false));
                    long fetchInterval = manager.prefs.getLong("fetch_interval", 0L);
                    config.put("\u670d\u52a1\u7aef\u914d\u7f6e\u66f4\u65b0\u5468\u671f",
                            fetchInterval > 0L ? fetchInterval + "ms" : "--");
                    config.put("\u7981\u6b62\u5185\u90e8\u76d1\u63a7\u5f00\u5173",
                            manager.prefs.getBoolean("applog_disable_monitor", false));
                    // -1 is the "unset" default: a size of 0 or more prints as the number followed
                    // by a fixed suffix, and anything below 0 prints "--" with that suffix.
                    int batchSize = manager.prefs.getInt("batch_event_size", -1);
                    config.put("\u4e8b\u4ef6\u7d2f\u8ba1\u4e0a\u62a5\u6570\u91cf",
                            new StringBuilder().append(batchSize >= 0 ? (Object) Integer.valueOf(batchSize) : "--").append("\u6761")
                            .toString());
                    config.put("\u7981\u6b62\u91c7\u96c6\u7684\u654f\u611f\u5b57\u6bb5",
                            manager.prefs.getString("sensitive_fields", "--"));
                    config.put("\u670d\u52a1\u7aef\u9ed1\u540d\u5355\u4e8b\u4ef6", manager.blockedEvents);
                    // The config object is attached last, so an exception while reading any
                    // setting leaves `info` with the app id only.
                    info.put("config", config);
                } catch (Throwable th) {
                }
                return info;
            }
            default: {
                JSONObject info = new JSONObject();
                try {
                    DeviceManager manager = (DeviceManager) this.target;
                    info.put("appId", manager.initConfig.appId);
                    // Missing header fields default to empty strings instead of being left out.
                    info.put("did", manager.header.optString("device_id", ""));
                    info.put("bdDid", manager.header.optString("bd_did", ""));
                    info.put("ssid", manager.getSsid());
                    info.put("installId", manager.header.optString("install_id", ""));
                    info.put("uuid", manager.getUuid());
                    info.put("uuidType", manager.getUuidType());
                } catch (Throwable th) {
                }
                return info;
            }
        }
    }

    /**
     * Sends a GET (method 0) or POST (method 1) request. A non-zero responseType returns the raw body bytes,
     * otherwise the body is parsed as JSON and returned with its Set-Cookie header.
     */
    public final byte[] sendRequest(byte method, String url, JSONObject body, HashMap headers, byte responseType, boolean encrypt)
            throws HttpException {
        // Type for HttpRequester targets: logging, the begin event and response callbacks all go
        // through the requester and its AppLogCore.
        HttpRequester requester = (HttpRequester) this.target;
        AppLogCore appLog = (AppLogCore) requester.appLog;
        appLog.logger.debug(11, null, "Start request http url: {}", url);
        if (appLog.logHeaders) {
            try {
                for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
                    if (!TextUtils.isEmpty((CharSequence) entry.getKey())
                            && !TextUtils.isEmpty((CharSequence) entry.getValue())) {
                        appLog.logger.debug(11, null,
                                "http headers key:" + (String) entry.getKey() + " value:" + (String) entry.getValue());
                    }
                }
            } catch (Throwable th) {
            }
        }
        long elapsedRealtime = SystemClock.elapsedRealtime();
        long currentTimeMillis = System.currentTimeMillis();
        String requestId = UUID.randomUUID().toString();
        byte[] result = new byte[0];
        HttpURLConnection connection = null;
        DataOutputStream outputStream = null;
        BufferedReader reader = null;
        InputStream inputStream = null;
        ByteArrayOutputStream byteStream = null;
        try {
            URL requestUrl = new URL(url);
            connection = (HttpURLConnection) requestUrl.openConnection();
            // Connect and read timeouts are each 60000 ms. A read that stalls past this throws
            // SocketTimeoutException, which the catch turns into RequestTimeoutException.
            connection.setConnectTimeout(60000);
            connection.setReadTimeout(60000);
            String requestMethod;
            if (method == 0) {
                connection.setDoOutput(false);
                requestMethod = "GET";
            } else {
                if (method != 1) {
                    appLog.logger.error(11, null, "Unknown method");
                    // Any method code other than 0 or 1 returns null here, distinct from the empty
                    // array returned when a response is unusable. The finally block still runs.
                    return null;
                }
                connection.setDoOutput(true);
                requestMethod = "POST";
            }
            connection.setRequestMethod(requestMethod);
            if (!headers.isEmpty()) {
                for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
                    if (!TextUtils.isEmpty((CharSequence) entry.getKey())
                            && !TextUtils.isEmpty((CharSequence) entry.getValue())) {
                        // Entries with an empty key or value are skipped with a warning rather
                        // than sent.
                        connection.addRequestProperty((String) entry.getKey(), (String) entry.getValue());
                        continue;
                    }
                    appLog.logger.warn(11, null, "Header key is empty");
                }
            }
            // Set after the custom headers; setRequestProperty replaces any Accept-Encoding value
            // a caller added above.
            connection.setRequestProperty("Accept-Encoding", "gzip");
            // The begin event is posted before the body is written, so listeners see the request
            // before any network output.
            util.Helpers.postEvent("do_request_begin",
                    new RequestEvent(requester, connection, requestId, url, body, method, currentTimeMillis));
            byte[] payload;
            if (body != null) {
                String json = body.toString();
                if (encrypt) {
                    payload = ((RequestEncryptor) requester.encryptor).encrypt(json);
                } else {
                    payload = json.getBytes("UTF-8");
                }
            } else {
                payload = null;
            }
            // A null body, or an encryptor returning an empty array, skips opening the output
            // stream, so a POST may go out with no body.
            if (payload != null && payload.length > 0) {
                outputStream = new DataOutputStream(connection.getOutputStream());
                outputStream.write(payload);
                outputStream.flush();
            }
            int responseCode = connection.getResponseCode();
            long responseTime = System.currentTimeMillis();
            appLog.logger.debug(11, null, "http response:{} message:{}", responseCode, connection.getResponseMessage());
            AppLogUtils.reportHttpResult(appLog.getMonitor(), requestUrl, elapsedRealtime, responseCode,
                    connection.getResponseMessage());
            // Any status other than 200, including other 2xx codes, reports the failure through
            // onResponse and throws. The catch rethrows the HttpException unchanged.
            if (responseCode != 200) {
                requester.onResponse(requestId, responseCode, null, connection.getResponseMessage(), responseTime, connection);
                throw new HttpException(responseCode, connection.getResponseMessage());
            }
            if (responseType != 0) {
                inputStream = connection.getInputStream();
                // The body is transparently un-gzipped only when the server labels it gzip;
                // otherwise the raw bytes are returned.
                if ("gzip".equalsIgnoreCase(connection.getContentEncoding())) {
                    inputStream = new GZIPInputStream(inputStream);
                }
                byteStream = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    byteStream.write(buffer, 0, read);
                }
                result = byteStream.toByteArray();
                appLog.logger.debug(11, null, "http responseBody byte length: {}", result.length);
            } else if (connection.getContentLength() < 10240) {
                InputStream rawStream = connection.getInputStream();
                if ("gzip".equalsIgnoreCase(connection.getContentEncoding())) {
                    reader = new BufferedReader(new InputStreamReader(new GZIPInputStream(rawStream)));
                } else {
                    reader = new BufferedReader(new InputStreamReader(rawStream));
                }
                StringBuilder builder = new StringBuilder(rawStream.available());
                while (true) {
                    String line = reader.readLine();
                    if (line == null) {
                        break;
                    }
                    builder.append(line);
                    builder.append("\n");
                }
                appLog.logger.debug(11, null, "http responseBody: {}", builder.toString());
                JSONObject json = new JSONObject(builder.toString());
                // The Set-Cookie header is folded into the returned JSON, so callers get it
                // without access to the connection.
                json.put("Set-Cookie", connection.getHeaderField("Set-Cookie"));
                result = json.toString().getBytes("UTF-8");
            } else {
                appLog.logger.warn(11, null, "contentLength large than max");
            }
            requester.onResponse(requestId, responseCode, result, null, responseTime, connection);
            return result;
        } catch (Throwable th) {
            appLog.logger.logError(11, "Send request failed", th);
            if (th instanceof HttpException) {
                throw (HttpException) th;
            }
            requester.onResponse(requestId, -1, null, th.getMessage(), System.currentTimeMillis(), connection);
            if (th instanceof SocketTimeoutException) {
                throw new RequestTimeoutException();
            }
        } finally {
            // All four streams are closed quietly whether the request succeeded, returned early or
            // threw, so a close error never replaces the original outcome.
            AppLogUtils.closeQuietly(outputStream);
            AppLogUtils.closeQuietly(reader);
            AppLogUtils.closeQuietly(inputStream);
            AppLogUtils.closeQuietly(byteStream);
        }
        return result;
    }

    @Override
    public final String toString() {
        // Types 15 and 16 append their request-manager fragment; all other types use Object's
        // form.
        switch (this.type) {
            case 15:
                return super.toString() + "{fragment=" + (com.bumptech.glide.manager.RequestManagerFragment) this.target + "}";
            case 16:
                return super.toString() + "{fragment=" + (SupportRequestManagerFragment) this.target + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public final Object asInterface(IBinder binder) {
        int version = DeviceIdStub.stubVersion;
        DeviceIdManager manager;
        if (binder == null) {
            manager = null;
        } else {
            IInterface queryLocalInterface = binder.queryLocalInterface("com.coolpad.deviceidsupport.IDeviceIdManager");
            manager = queryLocalInterface != null && queryLocalInterface instanceof DeviceIdManager
                    ? (DeviceIdManager) queryLocalInterface : new DeviceIdManagerProxy(binder);
        }
        return manager;
    }

    @Override
    public final String getId(IBinder binder) throws RemoteException {
        switch (this.type) {
            // Type 27: makes two calls on the advertising-id binder. Transaction 2, sent with the
            // int 1, has its int reply read and discarded. Transaction 1 then returns the id
            // string.
            case 27: {
                int version = AdvertisingIdStub.stubVersion;
                AdvertisingIdService service;
                if (binder == null) {
                    service = null;
                } else {
                    IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                    service = queryLocalInterface != null && queryLocalInterface instanceof AdvertisingIdService
                            ? (AdvertisingIdService) queryLocalInterface : new AdvertisingIdProxy(binder);
                }
                AdvertisingIdProxy proxy = (AdvertisingIdProxy) service;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                    data.writeInt(1);
                    proxy.remote.transact(2, data, reply, 0);
                    // readException rethrows any exception the remote side wrote into the reply,
                    // so remote failures surface here rather than as bad data.
                    reply.readException();
                    reply.readInt();
                } finally {
                    // Parcels are recycled in finally so they return to the pool even when the
                    // transaction or readException throws.
                    reply.recycle();
                    data.recycle();
                }
                Parcel idData = Parcel.obtain();
                Parcel idReply = Parcel.obtain();
                try {
                    idData.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                    proxy.remote.transact(1, idData, idReply, 0);
                    idReply.readException();
                    return idReply.readString();
                } finally {
                    idReply.recycle();
                    idData.recycle();
                }
            }
            default:
                try {
                    // Other types delegate to IdProvider. IdReadException and RemoteException pass
                    // through unchanged; any other exception is wrapped in IdReadException, so
                    // callers deal with only those two checked types.
                    return IdProvider.readId((IdProvider) this.target, binder);
                } catch (IdReadException | RemoteException e) {
                    throw e;
                } catch (Exception e) {
                    throw new IdReadException(e);
                }
        }
    }

    @Override
    public final String getCategory() {
        return "data_statistics";
    }

    /**
     * Returns null only when the query yields no cursor or throws. Without a "value" column the
     * result is returned with a null id. Failures go to the LogManager logger and the cursor is
     * closed through AppLogUtils.
     */
    @Override
    public final OaidResult fetch(Context context) {
        Uri uri = Uri.parse("content://com.meizu.flyme.openidsdk/");
        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = null;
        try {
            // Queries with no projection or selection and a single selection argument "oaid".
            cursor = contentResolver.query(uri, null, null, new String[]{"oaid"}, null);
            if (cursor == null) {
                return null;
            }
            OaidResult oaidResult = new OaidResult();
            String id = null;
            if (!cursor.isClosed()) {
                // The id comes from the first row's "value" column only; a closed cursor also
                // leaves the id null.
                cursor.moveToFirst();
                int columnIndex = cursor.getColumnIndex("value");
                if (columnIndex >= 0) {
                    id = cursor.getString(columnIndex);
                }
            }
            oaidResult.id = id;
            return oaidResult;
        } catch (Throwable th) {
            Logger logger = LogManager.get();
            ((LogManager) logger).log(1, "getOaid failed", th, new Object[0]);
            return null;
        } finally {
            AppLogUtils.closeCursor(cursor);
        }
    }

    @Override
    public final Loader build(DecodeContext decodeContext) {
        switch (this.type) {
            case 11:
                return new LoaderFactory(1, (ProcessorFactory) this.target);
            default:
                return new ProcessorLoader((ProcessorFactory) this.target);
        }
    }

    @Override
    public final JSONObject buildDebugInfo() {
        // Delegates to DebugInfoCollector, which receives this instance, so its output depends on
        // the same `type` and `target`.
        return DebugInfoCollector.collect(this);
    }

    /**
     * With a message, err_underlying_code joins the keys, since attachTo fills it from that
     * message. An empty or null message uses the default keys.
     */
    @Override
    public final List keysToAggregateBy() {
        return TextUtils.isEmpty(((Throwable) this.target).getMessage()) ? AppLogUtils.defaultKeys()
                : Preconditions.listOf(new String[]{"metrics_category", "metrics_name", "err_underlying_code"});
    }

    @Override
    public final Object transact(Object service) throws RemoteException {
        DeviceIdManager manager = (DeviceIdManager) service;
        String id;
        if (manager == null) {
            id = null;
        } else {
            // The package name is sent as the only argument, so the id returned is the one issued
            // for this app.
            String packageName = ((IdClient) this.target).context.getPackageName();
            DeviceIdManagerProxy proxy = (DeviceIdManagerProxy) manager;
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.coolpad.deviceidsupport.IDeviceIdManager");
                data.writeString(packageName);
                if (!proxy.remote.transact(2, data, reply, 0)) {
                    int version = DeviceIdStub.stubVersion;
                }
                // Any remote exception in the reply is rethrown before the id string is read.
                reply.readException();
                id = reply.readString();
            } finally {
                reply.recycle();
                data.recycle();
            }
        }
        return id;
    }

    @Override
    public final boolean isEnabled(Context context) {
        // Delegates entirely to AppLogUtils.checkEnabled; no instance state is used.
        return AppLogUtils.checkEnabled(context);
    }
}
