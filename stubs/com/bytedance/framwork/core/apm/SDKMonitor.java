// Stand-in for the performance-monitoring SDK's com.bytedance.framwork.core.apm.SDKMonitor. It
// fetches its settings from the config URLs it is given, queues monitor events and logs, and posts
// them as a JSON array to its report URL. The monitor.* tasks run its steps on its executor.
package com.bytedance.framwork.core.apm;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import monitor.ConfigFetchTask;
import monitor.MonitorCommonLogTask;
import monitor.MonitorEventTask;
import monitor.MonitorServiceTask;

import org.json.JSONArray;
import org.json.JSONObject;

import task.Callback;
import task.JsonCacheTask;
import task.NetworkUploadTask;

public final class SDKMonitor {

    /** Told once when fetching the settings failed. */
    public interface ConfigListener {
        void a(SDKMonitor monitor);
    }

    public final Context context;
    public final String aid;
    public final JSONObject header;
    public final List<String> configUrls;
    public final String reportUrl;
    public boolean debug;
    public volatile JSONObject settings;
    public ConfigListener configListener;
    public final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    public final List<JSONObject> pending = new ArrayList<>();
    private boolean configFailed;
    /** Time of the last successful upload, and the error code of the last failed one. */
    public volatile long lastUploadTime;
    public volatile int lastUploadError = -1;
    private final Uploader uploader = new Uploader();
    private final SettingsTimer settingsTimer = new SettingsTimer();

    /**
     * aid names this app's settings in the settings reply; configUrls are tried in order for the
     * settings; reportUrl receives the events. Every URL comes from the caller's config.
     */
    public SDKMonitor(Context context, String aid, JSONObject header, List<String> configUrls, String reportUrl) {
        this.context = context;
        this.aid = aid;
        this.header = header != null ? header : new JSONObject();
        this.configUrls = configUrls != null ? configUrls : new ArrayList<String>();
        this.reportUrl = reportUrl;
    }

    /** Fetches the settings now. */
    public void start() {
        executor.execute(new ConfigFetchTask(this, 0));
    }

    /** Sends the queued events now. */
    public void flush() {
        executor.execute(new ConfigFetchTask(this, 1));
    }

    public void monitorEvent(String category, String level, String title, int sample, JSONObject logExtra) {
        long now = System.currentTimeMillis();
        executor.execute(new MonitorEventTask(this, 0L, now, category, level, title, sample, logExtra, 0));
    }

    public void monitorStatus(String category, String level, String title, int sample, JSONObject logExtra) {
        long now = System.currentTimeMillis();
        executor.execute(new MonitorEventTask(this, 0L, now, category, level, title, sample, logExtra, 1));
    }

    public void monitorCommonLog(String logType, JSONObject logData) {
        executor.execute(new MonitorCommonLogTask(this, logType, logData, System.currentTimeMillis()));
    }

    public void monitorServiceAsync(String serviceName, int status, JSONObject category, JSONObject metric, JSONObject logExtra) {
        executor.execute(new MonitorServiceTask(this, serviceName, status, category, metric, logExtra, null, System.currentTimeMillis()));
    }

    // ---- steps used by the monitor tasks

    public static boolean a(SDKMonitor monitor) {
        return monitor.configFailed;
    }

    public static void a(SDKMonitor monitor, boolean failed) {
        monitor.configFailed = failed;
    }

    /** Settings request URL for one base URL. */
    public static StringBuilder a(SDKMonitor monitor, String baseUrl) {
        StringBuilder builder = new StringBuilder(baseUrl);
        builder.append(baseUrl.contains("?") ? "&" : "?");
        builder.append("aid=").append(monitor.aid);
        builder.append("&os=Android");
        return builder;
    }

    /** Applies fetched settings; anything other than a JSON object leaves the settings as they are. */
    public static void a(SDKMonitor monitor, Object settings) {
        if (settings instanceof JSONObject) {
            monitor.settings = (JSONObject) settings;
        }
    }

    public static ConfigListener b(SDKMonitor monitor) {
        ConfigListener listener = monitor.configListener;
        return listener != null ? listener : new ConfigListener() {
            @Override
            public void a(SDKMonitor m) {
            }
        };
    }

    public static JSONObject c(SDKMonitor monitor) {
        return monitor.header;
    }

    public static List<String> d(SDKMonitor monitor) {
        return monitor.configUrls;
    }

    /** Stamps the header with the time of this request. */
    public static void e(SDKMonitor monitor) {
        try {
            monitor.header.put("timestamp", System.currentTimeMillis());
        } catch (Exception ignored) {
        }
    }

    /** Body of the settings request. */
    public static String f(SDKMonitor monitor) {
        JSONObject body = new JSONObject();
        try {
            body.put("header", monitor.header);
        } catch (Exception ignored) {
        }
        return body.toString();
    }

    public static boolean g(SDKMonitor monitor) {
        return monitor.debug;
    }

    /** Key of this app's entry in the settings reply. */
    public static String h(SDKMonitor monitor) {
        return monitor.aid;
    }

    public static Uploader i(SDKMonitor monitor) {
        return monitor.uploader;
    }

    public static SettingsTimer j(SDKMonitor monitor) {
        return monitor.settingsTimer;
    }

    // ---- event intake, run on the executor

    public void a(long uid, long time, String category, String level, String title, int sample, JSONObject logExtra) {
        enqueue("event", uid, time, category, level, title, sample, logExtra);
    }

    public void b(long uid, long time, String category, String level, String title, int sample, JSONObject logExtra) {
        enqueue("status", uid, time, category, level, title, sample, logExtra);
    }

    private void enqueue(String type, long uid, long time, String category, String level, String title, int sample, JSONObject logExtra) {
        JSONObject event = new JSONObject();
        try {
            event.put("log_type", type);
            event.put("uid", uid);
            event.put("timestamp", time);
            event.put("category", category);
            event.put("level", level);
            event.put("title", title);
            event.put("sample", sample);
            if (logExtra != null) {
                event.put("extra", logExtra);
            }
        } catch (Exception ignored) {
        }
        add(event);
    }

    public void monitorCommonLogInternal(String logType, JSONObject data, long time) {
        JSONObject event = new JSONObject();
        try {
            event.put("log_type", logType);
            event.put("timestamp", time);
            event.put("data", data);
        } catch (Exception ignored) {
        }
        add(event);
    }

    public void monitorService(String serviceName, int status, JSONObject category, JSONObject metric, JSONObject logExtra, JSONObject extra, long time) {
        JSONObject event = new JSONObject();
        try {
            event.put("log_type", "service_monitor");
            event.put("service", serviceName);
            event.put("status", status);
            event.put("timestamp", time);
            if (category != null) event.put("category", category);
            if (metric != null) event.put("metric", metric);
            if (logExtra != null) event.put("extra", logExtra);
            if (extra != null) event.put("extra_status", extra);
        } catch (Exception ignored) {
        }
        add(event);
    }

    private void add(JSONObject event) {
        synchronized (pending) {
            pending.add(event);
        }
    }

    /** Sends the queued events to the report URL. */
    public final class Uploader {
        /**
         * After delayMillis, posts the queued events as one JSON array. force sends even a single
         * event; otherwise nothing is sent while the queue is empty.
         */
        public void b(long delayMillis, final boolean force) {
            executor.schedule(new Runnable() {
                @Override
                public void run() {
                    send(force);
                }
            }, delayMillis, TimeUnit.MILLISECONDS);
        }

        private void send(boolean force) {
            JSONArray batch = new JSONArray();
            synchronized (pending) {
                if (pending.isEmpty() || reportUrl == null) {
                    return;
                }
                for (Iterator<JSONObject> it = pending.iterator(); it.hasNext(); ) {
                    batch.put(it.next());
                }
                pending.clear();
            }
            JSONObject body = new JSONObject();
            try {
                body.put("header", header);
                body.put("data", batch);
            } catch (Exception ignored) {
            }
            new NetworkUploadTask(reportUrl, aid, body.toString(), new JsonCacheTask(0, body, new Callback() {
                @Override
                public void execute() {
                    lastUploadTime = System.currentTimeMillis();
                }

                @Override
                public void forward(int errorCode) {
                    lastUploadError = errorCode;
                }
            }), context).run();
        }
    }

    /** Refetches the settings. */
    public final class SettingsTimer {
        public void a(boolean now) {
            executor.schedule(new ConfigFetchTask(SDKMonitor.this, 0), now ? 0L : 600000L, TimeUnit.MILLISECONDS);
        }
    }
}
