// Part of the drama SDK stand-in: the catalogue (from dp/catalogue.json) and the watch history.
package com.bytedance.sdk.dp;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds the drama list once from dp/catalogue.json, taken from the app's assets or else the class
 * path. Watch history is kept in shared preferences as a JSON array of id and index pairs, most
 * recent first.
 */
final class DPCatalogue {
    static final String FILE = "dp/catalogue.json";
    private static final String PREFS = "dp_sdk_history";
    private static final String KEY = "history";

    final List<DPDrama> dramas = new ArrayList<>();
    final List<String> categories = new ArrayList<>();
    private final SharedPreferences prefs;

    private DPCatalogue(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    static DPCatalogue load(Context context) throws Exception {
        DPCatalogue catalogue = new DPCatalogue(context.getSharedPreferences(PREFS, Context.MODE_PRIVATE));
        JSONObject root = new JSONObject(read(context));
        JSONArray list = root.getJSONArray("dramas");
        for (int i = 0; i < list.length(); i++) {
            JSONObject o = list.getJSONObject(i);
            DPDrama d = new DPDrama();
            d.id = o.getLong("id");
            d.title = o.getString("title");
            d.coverImage = o.optString("coverImage", "");
            d.desc = o.optString("desc", "");
            d.type = o.optString("type", "");
            d.status = o.optInt("status", 0);
            d.total = o.getInt("total");
            d.index = 1;
            catalogue.dramas.add(d);
            if (!d.type.isEmpty() && !catalogue.categories.contains(d.type)) {
                catalogue.categories.add(d.type);
            }
        }
        return catalogue;
    }

    private static String read(Context context) throws IOException {
        InputStream in = null;
        try {
            if (context.getAssets() != null) {
                in = context.getAssets().open(FILE);
            }
        } catch (IOException notInAssets) {
            in = null;
        }
        if (in == null) {
            in = DPCatalogue.class.getClassLoader().getResourceAsStream(FILE);
        }
        if (in == null) {
            throw new IOException(FILE + " not found");
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            in.close();
        }
    }

    DPDrama find(long id) {
        for (DPDrama d : dramas) {
            if (d.id == id) {
                return d;
            }
        }
        return null;
    }

    /** The episode reached for a drama, 0 if never watched. */
    synchronized int reached(long id) {
        JSONArray history = history();
        for (int i = 0; i < history.length(); i++) {
            JSONObject o = history.optJSONObject(i);
            if (o != null && o.optLong("id") == id) {
                return o.optInt("index");
            }
        }
        return 0;
    }

    /** Records that an episode was played; the drama moves to the front. */
    synchronized void record(long id, int index) {
        JSONArray old = history();
        JSONArray updated = new JSONArray();
        try {
            updated.put(new JSONObject().put("id", id).put("index", index));
            for (int i = 0; i < old.length(); i++) {
                JSONObject o = old.optJSONObject(i);
                if (o != null && o.optLong("id") != id) {
                    updated.put(o);
                }
            }
        } catch (Exception e) {
            return;
        }
        prefs.edit().putString(KEY, updated.toString()).apply();
    }

    synchronized List<DPDrama> watched() {
        List<DPDrama> result = new ArrayList<>();
        JSONArray history = history();
        for (int i = 0; i < history.length(); i++) {
            JSONObject o = history.optJSONObject(i);
            DPDrama d = o == null ? null : find(o.optLong("id"));
            if (d != null) {
                DPDrama copy = d.copy();
                // Clamps the stored episode into 1..total: an index of 7 for a 5-episode drama
                // gives 5, and a missing index gives 1.
                copy.index = Math.max(1, Math.min(o.optInt("index", 1), d.total));
                result.add(copy);
            }
        }
        return result;
    }

    private JSONArray history() {
        try {
            return new JSONArray(prefs.getString(KEY, "[]"));
        } catch (Exception e) {
            return new JSONArray();
        }
    }
}
