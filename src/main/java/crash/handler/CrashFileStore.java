package crash.handler;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import com.apm.insight.CrashType;

import event.EventData;

/**
 * Crash reports on disk: one directory per crash under files/apminsight/CrashLogJava, holding the
 * report as crash.json next to the crash's other files.
 */
public final class CrashFileStore {
    public static final String REPORT_FILE = "crash.json";

    public static File root(Context context) {
        return new File(context.getFilesDir(), "apminsight/CrashLogJava");
    }

    /**
     * Writes the report into dir, or into a new directory named after the type and crash time when
     * dir is null. Returns the directory.
     */
    public File save(Context context, File dir, CrashType type, EventData data) throws IOException {
        if (dir == null) {
            long time = data.json.optLong("crash_time", System.currentTimeMillis());
            dir = new File(root(context), type.getName() + "_" + time + "_" + android.os.Process.myPid());
        }
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File tmp = new File(dir, REPORT_FILE + ".tmp");
        FileOutputStream out = new FileOutputStream(tmp);
        try {
            out.write(data.json.toString().getBytes("UTF-8"));
        } finally {
            out.close();
        }
        File target = new File(dir, REPORT_FILE);
        if (!tmp.renameTo(target)) {
            throw new IOException("cannot write " + target);
        }
        return dir;
    }
}
