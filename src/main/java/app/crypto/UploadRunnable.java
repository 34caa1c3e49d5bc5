package app.crypto;

import java.util.Collections;

import callback.ResultCallback;

import insight.HttpClient;

import task.DispatchTask;
import task.MultiTask;
import task.NetworkUploadTask;

/**
 * POSTs a JSON body to url off the main thread; the callback hears the result on the main thread
 * (MultiTask kind 21 on success, DispatchTask kind 1 with the status code, or -1 for no answer).
 */
public final class UploadRunnable implements Runnable {
    public final String url;
    public final byte[] body;
    public final ResultCallback callback;

    public UploadRunnable(String url, byte[] body, ResultCallback callback) {
        this.url = url;
        this.body = body;
        this.callback = callback;
    }

    @Override
    public void run() {
        int code;
        try {
            HttpClient.Response response = HttpClient.request(url, body, false,
                    Collections.singletonMap("Content-Type", "application/json"));
            code = response.code;
        } catch (Exception e) {
            code = -1;
        }
        if (code >= 200 && code < 300) {
            NetworkUploadTask.mainHandler.post(new MultiTask(21, this));
        } else {
            NetworkUploadTask.mainHandler.post(new DispatchTask(this, code, 1));
        }
    }
}
