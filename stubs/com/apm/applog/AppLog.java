// Stand-in for the APM SDK's internal analytics client com.apm.applog.AppLog (not served): one
// instance per application, whose device id is generated once and kept in shared preferences,
// and a network client that posts bytes to a URL. Called members only.
package com.apm.applog;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.UUID;

public final class AppLog {
    private static volatile AppLog instance;
    private static final NetClient NET_CLIENT = new NetClient();

    private final SharedPreferences prefs;

    private AppLog(Context context) {
        prefs = context.getSharedPreferences("apm_applog", Context.MODE_PRIVATE);
        if (!prefs.contains("device_id")) {
            prefs.edit().putString("device_id", UUID.randomUUID().toString()).apply();
        }
    }

    /** Null without a context; otherwise the application's instance, created on first use. */
    public static AppLog getInstance(Context context) {
        if (context == null) {
            return instance;
        }
        if (instance == null) {
            synchronized (AppLog.class) {
                if (instance == null) {
                    Context app = context.getApplicationContext();
                    instance = new AppLog(app != null ? app : context);
                }
            }
        }
        return instance;
    }

    public static NetClient getNetClient() {
        return NET_CLIENT;
    }

    public String getDid() {
        return prefs.getString("device_id", "");
    }

    public String getUserUniqueID() {
        return prefs.getString("user_unique_id", null);
    }

    public String getSsid() {
        return prefs.getString("ssid", "");
    }

    public String getAbSdkVersion() {
        return prefs.getString("ab_sdk_version", "");
    }

    /** Posts a body with the given headers; c returns the response text, or throws on a non-2xx status. */
    public static final class NetClient {
        public String c(String url, byte[] body, Map<String, String> headers) throws Exception {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                connection.setConnectTimeout(30000);
                connection.setReadTimeout(30000);
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                if (headers != null) {
                    for (Map.Entry<String, String> entry : headers.entrySet()) {
                        connection.setRequestProperty(entry.getKey(), entry.getValue());
                    }
                }
                OutputStream out = connection.getOutputStream();
                out.write(body != null ? body : new byte[0]);
                out.close();
                int code = connection.getResponseCode();
                if (code < 200 || code >= 300) {
                    throw new java.io.IOException("HTTP " + code);
                }
                InputStream in = connection.getInputStream();
                ByteArrayOutputStream result = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    result.write(buffer, 0, read);
                }
                in.close();
                return result.toString("UTF-8");
            } finally {
                connection.disconnect();
            }
        }
    }
}
