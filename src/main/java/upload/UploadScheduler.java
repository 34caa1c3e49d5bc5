package upload;

import android.content.Context;
import android.os.Handler;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import crash.handler.CrashFileStore;

import insight.HttpClient;

import task.MultiTask;

/**
 * Uploads saved crash directories on the SDK's worker thread: scan sends every directory under the
 * CrashFileStore root and deletes those the server took; it runs again every 30 s (MultiTask
 * kind 10) until uploads are stopped. Directories of native crashes wait in pendingFiles until the
 * native side has loaded.
 */
public final class UploadScheduler {
    public static final List<File> pendingFiles = new CopyOnWriteArrayList<>();

    public final Context context;
    public final Handler handler;
    public final Runnable scanTask;

    public UploadScheduler(Context context) {
        this.context = context;
        this.handler = HttpClient.getInstance().handler;
        this.scanTask = new MultiTask(10, this);
    }

    public void start() {
        handler.post(scanTask);
    }

    public static void flushPending() {
        for (File dir : pendingFiles) {
            if (CrashUploader.getInstance().uploadDir(dir)) {
                deleteRecursively(dir);
            }
            pendingFiles.remove(dir);
        }
    }

    public void scan() {
        File[] dirs = CrashFileStore.root(context).listFiles();
        if (dirs == null) {
            return;
        }
        for (File dir : dirs) {
            if (!dir.isDirectory() || pendingFiles.contains(dir)) {
                continue;
            }
            if (dir.getName().startsWith("native_") && !insight.NativeState.loaded) {
                pendingFiles.add(dir);
                continue;
            }
            if (CrashUploader.getInstance().uploadDir(dir)) {
                deleteRecursively(dir);
            }
        }
    }

    static void deleteRecursively(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        file.delete();
    }
}
