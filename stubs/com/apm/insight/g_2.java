// Stand-in for the crash SDK's global state holder com.apm.insight.g_2: the app context (a), the
// SDK config with its server URLs (g), the remote settings once fetched (c) and the host's common
// parameters. Npth.init fills it; nothing here is reached before that.
package com.apm.insight;

import android.content.Context;

import org.json.JSONObject;

public final class g_2 {
    /** Application context, set by Npth.init. */
    public static volatile Context a;
    /** Remote settings, null until they are fetched. */
    public static volatile JSONObject c;
    /** SDK config: the upload and settings URLs. */
    public static final Config g = new Config();
    /** Common parameters of the host app, may be null. */
    public static volatile ICommonParams params;

    private static final g_2 INSTANCE = new g_2();

    private g_2() {
    }

    public static g_2 b() {
        return INSTANCE;
    }

    public static g_2 e() {
        return INSTANCE;
    }

    /** The application context. */
    public Context J() {
        return a;
    }

    /** The device id the host reports, "" when unknown. */
    public String a() {
        ICommonParams p = params;
        String id = p != null ? p.getDeviceId() : null;
        return id != null ? id : "";
    }

    /**
     * Server URLs. Each is null until set, and a null URL means that upload is skipped.
     */
    public static final class Config {
        private volatile String crashUploadUrl;
        private volatile String fileUploadUrl;
        private volatile String settingsUrl;

        public String getJavaCrashUploadUrl() {
            return crashUploadUrl;
        }

        public void setJavaCrashUploadUrl(String url) {
            crashUploadUrl = url;
        }

        public String getFileUploadUrl() {
            return fileUploadUrl;
        }

        public void setFileUploadUrl(String url) {
            fileUploadUrl = url;
        }

        public String getSettingsUrl() {
            return settingsUrl;
        }

        public void setSettingsUrl(String url) {
            settingsUrl = url;
        }
    }
}
