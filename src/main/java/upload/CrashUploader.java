package upload;

import android.util.Log;

import com.apm.insight.Npth;
import com.apm.insight.g_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;

import app.crypto.JsonHelper;

import crash.bus.ReportBus;
import crash.handler.CrashFileStore;

import org.json.JSONObject;

/**
 * Uploads crash reports to the crash upload URL of the SDK config (g_2.g); nothing is sent while
 * that URL is unset or uploads are stopped.
 */
public final class CrashUploader {
    private static final CrashUploader INSTANCE = new CrashUploader();

    public static CrashUploader getInstance() {
        return INSTANCE;
    }

    /** Sends one report JSON. True when the server answered 200. */
    public boolean upload(JSONObject json) {
        String url = g_2.g.getJavaCrashUploadUrl();
        if (url == null || Npth.isStopUpload()) {
            return false;
        }
        try {
            ReportBus request = new ReportBus(url);
            request.writeTextPart("json", json.toString());
            request.readResponse();
            return true;
        } catch (IOException e) {
            Log.w("npth", "crash upload failed", e);
            return false;
        }
    }

    /**
     * Sends a saved crash directory: its crash.json as the "json" part and every other file in it
     * (the lock file excepted) as a "file" part, then the external files it lists. True when the
     * server answered 200; the caller then deletes the directory.
     */
    public boolean uploadDir(File dir) {
        String url = g_2.g.getJavaCrashUploadUrl();
        File report = new File(dir, CrashFileStore.REPORT_FILE);
        if (url == null || Npth.isStopUpload() || !report.exists()) {
            return false;
        }
        try {
            ReportBus request = new ReportBus(url);
            request.writeTextPart("json", readText(report));
            File[] files = dir.listFiles();
            if (files != null) {
                for (File file : files) {
                    String name = file.getName();
                    if (file.isFile() && !name.equals(CrashFileStore.REPORT_FILE) && !name.equals("lock")
                            && !name.equals("external_files")) {
                        request.writeFilePart("file", file, new HashMap());
                    }
                }
            }
            request.readResponse();
        } catch (IOException e) {
            Log.w("npth", "crash upload failed", e);
            return false;
        }
        JsonHelper.uploadExternalFiles(dir, dir.getName());
        return true;
    }

    static String readText(File file) throws IOException {
        FileInputStream in = new FileInputStream(file);
        try {
            byte[] bytes = new byte[(int) file.length()];
            int off = 0;
            int read;
            while (off < bytes.length && (read = in.read(bytes, off, bytes.length - off)) != -1) {
                off += read;
            }
            return new String(bytes, 0, off, "UTF-8");
        } finally {
            in.close();
        }
    }
}
