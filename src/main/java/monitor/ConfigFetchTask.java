/*
 * Runs one of three jobs on an SDKMonitor, chosen by kind. Kind 0 tries each base URL in turn,
 * posts the monitor's request body, parses the JSON reply and hands the settings object found
 * under a key to the monitor. Kind 1 and any other kind call into objects returned by SDKMonitor.i
 * and SDKMonitor.j, and only when those are present. Throwables raised while fetching are caught
 * inside run.
 */
package monitor;

import android.text.TextUtils;

import com.bytedance.framwork.core.apm.SDKMonitor;

import util.Preconditions;
import app.crypto.StringDecoder;

import java.io.UnsupportedEncodingException;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ConfigFetchTask implements Runnable {
    /**
     * 0 selects the settings fetch, 1 the SDKMonitor.i branch, and any other value the
     * SDKMonitor.j branch.
     */
    public final int kind;
    public final SDKMonitor monitor;

    public ConfigFetchTask(SDKMonitor monitor, int kind) {
        this.kind = kind;
        this.monitor = monitor;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Fetch the settings from the first URL that answers with a body and apply them. When
                // every URL fails, the last error goes to the failure report below.
                try {
                    // When SDKMonitor.c returns null, no request is made and run returns without
                    // reporting a failure.
                    if (SDKMonitor.c(monitor) != null) {
                        Throwable failure = null;
                        for (String baseUrl : SDKMonitor.d(monitor)) {
                            StringBuilder urlBuilder = SDKMonitor.a(monitor, baseUrl);
                            urlBuilder.append("&encrypt=close");
                            String url = urlBuilder.toString();
                            try {
                                SDKMonitor.e(monitor);
                                String postData = SDKMonitor.f(monitor);
                                JSONObject settings = null;
                                byte[] bytes = null;
                                // Only a non-empty body is sent, encoded as UTF-8 or, if that
                                // charset is unavailable, the platform default; a null or empty
                                // string leaves bytes null.
                                if (postData != null) {
                                    if (postData.length() > 0) {
                                        try {
                                            bytes = postData.getBytes("UTF-8");
                                        } catch (UnsupportedEncodingException e) {
                                            bytes = postData.getBytes();
                                        }
                                    }
                                }
                                byte[] responseBytes = StringDecoder.request(url, bytes, false, null).body;
                                // A reply with no body becomes an IOException below, so it is
                                // recorded like any other failure and the next URL is tried.
                                if (responseBytes != null) {
                                    JSONObject response = new JSONObject(new String(responseBytes));
                                    if (SDKMonitor.g(monitor)) {
                                        Preconditions.log("SDK origin settings:" + response.toString());
                                    }
                                    String settingsKey = SDKMonitor.h(monitor);
                                    try {
                                        // A missing error_no reads as 0 through optInt. Example:
                                        // data [{"x":1},{key:{...}}] skips index 0, matches at
                                        // index 1 and stops with settings set.
                                        if (!TextUtils.isEmpty(settingsKey) && response.optInt("error_no") == 0) {
                                            JSONArray data = response.optJSONArray("data");
                                            if (data != null && data.length() > 0) {
                                                int index = 0;
                                                while (true) {
                                                    if (index >= data.length()) {
                                                        break;
                                                    }
                                                    JSONObject item = data.optJSONObject(index);
                                                    if (item != null && (settings = item.optJSONObject(settingsKey)) != null) {
                                                        break;
                                                    }
                                                    index++;
                                                }
                                            }
                                        }
                                    } catch (Exception ignored) {
                                    }
                                    // This runs even when no match was found, passing null
                                    // settings to wrapSettings.
                                    SDKMonitor.a(monitor, util.CommonUtils.wrapSettings(SDKMonitor.h(monitor), settings));
                                } else {
                                    throw new java.io.IOException("No settings from " + url);
                                }
                                // The first URL that returns a body ends the task; the remaining
                                // URLs are not tried.
                                return;
                            } catch (Throwable e) {
                                e.printStackTrace();
                                failure = e;
                            }
                        }
                        // Rethrown to the outer handler only after every URL has failed.
                        if (failure != null) throw failure;
                        return;
                    }
                    return;
                } catch (Throwable e) {
                    // SDKMonitor.a(monitor, true) is called before
                    // SDKMonitor.b(monitor).a(monitor), and both are skipped while
                    // SDKMonitor.a(monitor) reads true.
                    if (!SDKMonitor.a(monitor)) {
                        SDKMonitor.a(monitor, true);
                        SDKMonitor.b(monitor).a(monitor);
                    }
                    e.printStackTrace();
                    return;
                }
            case 1:
                if (SDKMonitor.i(monitor) != null) {
                    SDKMonitor.i(monitor).b(0L, true);
                    return;
                }
                return;
            default:
                // Both objects must be non-null, though only the one from SDKMonitor.j is called.
                if (SDKMonitor.i(monitor) == null || SDKMonitor.j(monitor) == null) {
                    return;
                }
                SDKMonitor.j(monitor).a(true);
                return;
        }
    }
}
