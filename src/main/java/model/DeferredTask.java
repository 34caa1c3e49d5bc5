package model;

import java.io.File;

import org.json.JSONObject;

import upload.CrashUploader;

/**
 * Upload work posted to the SDK's worker thread: kind 1 sends a report JSON, any other kind a
 * saved crash directory.
 */
public final class DeferredTask implements Runnable {
    public final int kind;
    public final CrashUploader uploader;
    public final Object payload;

    public DeferredTask(int kind, CrashUploader uploader, Object payload) {
        this.kind = kind;
        this.uploader = uploader;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                uploader.upload((JSONObject) payload);
                break;
            default:
                uploader.uploadDir((File) payload);
                break;
        }
    }
}
