package util;

import android.content.Context;
import android.os.SystemClock;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.RandomAccessFile;
import java.io.Writer;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;

/**
 * Shared helpers: the app context, small files and system properties, and the state of the main
 * screen's double back press ({@link #lastBackPressTime} time of the last press,
 * {@link #backPressCount} count).
 */
public final class AppUtils {
    private AppUtils() {
    }

    /** Time of the last back press on the main screen. */
    public static long lastBackPressTime;
    /** Back presses counted within the window. */
    public static int backPressCount;

    /** The application context, set once at start. */
    public static volatile Context context;
    /** Uptime of the latest monitor heartbeat. */
    public static volatile long lastBeat;

    /** Keeps the application context for the helpers below. */
    public static void setContext(Context app) {
        if (app != null) {
            context = app.getApplicationContext() != null ? app.getApplicationContext() : app;
        }
    }

    /** Records a heartbeat of the monitor loop. */
    public static void recordBeat() {
        lastBeat = SystemClock.uptimeMillis();
    }

    /** Root of the app's own files. */
    public static File filesDir(Context ctx) {
        Context c = ctx != null ? ctx : context;
        return c.getFilesDir();
    }

    /** Directory of the Java crash logs. */
    public static File javaCrashLogDir(Context ctx) {
        return new File(filesDir(ctx), "apminsight/CrashLogJava");
    }

    /** Writes {@code content} to {@code file} (appending when asked), creating its directory. */
    public static void writeFile(File file, String content, boolean append) throws IOException {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file, append), StandardCharsets.UTF_8)) {
            writer.write(content);
        }
    }

    /** Whole text of the file at {@code path}. */
    public static String readFile(String path) throws IOException {
        StringBuilder sb = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
            String line;
            boolean first = true;
            while ((line = reader.readLine()) != null) {
                if (!first) {
                    sb.append('\n');
                }
                sb.append(line);
                first = false;
            }
        }
        return sb.toString();
    }

    /** Lines of the file at {@code path}, or null when there is no such file. */
    public static JSONArray readLines(String path) throws IOException {
        File file = new File(path);
        if (!file.exists()) {
            return null;
        }
        JSONArray lines = new JSONArray();
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            String line;
            while ((line = reader.readLine()) != null) {
                lines.put(line);
            }
        }
        return lines;
    }

    /** Lines of {@code file} from byte offset {@code pos} on. */
    public static JSONArray readLinesFrom(File file, long pos) throws IOException {
        JSONArray lines = new JSONArray();
        try (RandomAccessFile raf = new RandomAccessFile(file, "r")) {
            raf.seek(pos);
            String line;
            while ((line = raf.readLine()) != null) {
                lines.put(new String(line.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        return lines;
    }

    /** Deletes a file, or a directory with all it holds. */
    public static boolean deleteRecursively(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        File[] children = file.isDirectory() ? file.listFiles() : null;
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        return file.delete();
    }

    /** System property {@code key}, or {@code def} when unset or unreadable. */
    public static String getSystemProperty(String key, String def) {
        try {
            Class<?> props = Class.forName("android.os.SystemProperties");
            Method get = props.getMethod("get", String.class, String.class);
            Object value = get.invoke(null, key, def);
            return value instanceof String ? (String) value : def;
        } catch (Throwable th) {
            return def;
        }
    }

    /** The common header with the record's own fields laid over it (either may be null). */
    public static JSONObject mergeJson(JSONObject header, JSONObject info) {
        JSONObject merged = new JSONObject();
        try {
            for (JSONObject part : new JSONObject[]{header, info}) {
                if (part == null) {
                    continue;
                }
                Iterator<String> keys = part.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    merged.put(key, part.opt(key));
                }
            }
        } catch (JSONException ignored) {
        }
        return merged;
    }
}
