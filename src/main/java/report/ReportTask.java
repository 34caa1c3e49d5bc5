/*
 * Builds one JSON event from the task's fields and posts it as UTF-8 text to the crash upload URL.
 * When a callback is set, it gets onSuccess only for a response that has a body. It gets onFail
 * for a missing URL, an empty response or any exception.
 */
package report;

import com.apm.insight.IUploadCallback;

import org.json.JSONObject;

import java.util.Map;

import insight.HttpClient;

/**
 * Uploads one custom event (its params, categories and metrics, with the time it was submitted)
 * to the crash upload URL of the settings, and tells the callback how it went. Without a URL the
 * upload is skipped and reported as failed.
 */
public final class ReportTask implements Runnable {
    public final long submitTime;
    public final String region;
    public final Map<?, ?> params;
    public final Map<?, ?> categories;
    public final Map<?, ?> metrics;
    public final IUploadCallback callback;

    public ReportTask(long submitTime, String region, Map<?, ?> params, Map<?, ?> categories,
                      Map<?, ?> metrics, IUploadCallback callback) {
        this.submitTime = submitTime;
        this.region = region;
        this.params = params;
        this.categories = categories;
        this.metrics = metrics;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The URL is read when the task runs, not when it is built.
        String url = com.apm.insight.g_2.g.getJavaCrashUploadUrl();
        if (url == null) {
            if (callback != null) {
                callback.onFail("no upload url");
            }
            return;
        }
        try {
            JSONObject event = new JSONObject();
            event.put("event_type", "custom_event");
            // The time stored at construction is sent, so a queued event keeps its submit time.
            event.put("local_time_ms", submitTime);
            if (region != null) {
                event.put("region", region);
            }
            // A null map becomes an empty object, so params, category and metrics are always
            // present.
            event.put("params", params == null ? new JSONObject() : new JSONObject(params));
            event.put("category", categories == null ? new JSONObject() : new JSONObject(categories));
            event.put("metrics", metrics == null ? new JSONObject() : new JSONObject(metrics));
            HttpClient.Response response = HttpClient.request(url, event.toString().getBytes("UTF-8"), true, null);
            if (callback != null) {
                if (response.body != null) {
                    callback.onSuccess();
                } else {
                    callback.onFail("status " + response.code);
                }
            }
        } catch (Exception e) {
            // Failures from building the JSON, encoding the body or making the request all end
            // here, reported by their string form.
            if (callback != null) {
                callback.onFail(String.valueOf(e));
            }
        }
    }
}
