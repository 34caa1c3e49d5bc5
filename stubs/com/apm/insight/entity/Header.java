// Stand-in for the crash SDK's report header com.apm.insight.entity.Header: one JSON object (a)
// filled step by step with runtime, common-params, device and user fields.
package com.apm.insight.entity;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import com.apm.insight.ICommonParams;
import com.apm.insight.g_2;

import java.util.Iterator;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fills one JSON object step by step. Runtime fields can go into any object passed in. The other
 * steps read the context and common parameters held in g_2, do nothing when those are null, and
 * drop any failed put without a trace.
 */
public final class Header {
    public final JSONObject a = new JSONObject();

    public static Header a() {
        return new Header();
    }

    /** OS, device and time-zone fields. */
    public static void addRuntimeHeader(JSONObject json) {
        try {
            json.put("os", "Android");
            json.put("os_version", Build.VERSION.RELEASE);
            json.put("os_api", Build.VERSION.SDK_INT);
            json.put("device_model", Build.MODEL);
            json.put("device_brand", Build.BRAND);
            json.put("device_manufacturer", Build.MANUFACTURER);
            json.put("timezone", TimeZone.getDefault().getRawOffset() / 3600000);
        } catch (JSONException ignored) {
        }
    }

    /** The host's common parameters. */
    public void h() {
        ICommonParams params = g_2.params;
        if (params == null) {
            return;
        }
        try {
            Map common = params.getCommonParams();
            if (common != null) {
                for (Iterator it = common.entrySet().iterator(); it.hasNext(); ) {
                    Map.Entry entry = (Map.Entry) it.next();
                    a.put(String.valueOf(entry.getKey()), entry.getValue());
                }
            }
        } catch (Throwable ignored) {
        }
    }

    /** The device id. */
    public void j() {
        try {
            a.put("device_id", g_2.e().a());
        } catch (JSONException ignored) {
        }
    }

    /** User and session ids. */
    public void k() {
        ICommonParams params = g_2.params;
        if (params == null) {
            return;
        }
        try {
            a.put("user_id", params.getUserId());
            a.put("session_id", params.getSessionId());
        } catch (Throwable ignored) {
        }
    }

    /** Package name and version of the app. */
    public static void f(Header header) {
        Context context = g_2.a;
        if (context == null) {
            return;
        }
        try {
            header.a.put("package", context.getPackageName());
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            header.a.put("app_version", info.versionName);
            header.a.put("version_code", info.versionCode);
        } catch (Throwable ignored) {
        }
    }
}
