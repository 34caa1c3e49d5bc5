/*
 * Posts a JSON body with an API key header through the AppLog network client, then reports the
 * outcome on the main thread. Success runs the callback's execute through MultiTask kind 0. The
 * callback's forward gets code 0 through DispatchTask when no network is connected, and code 1
 * when the request throws.
 */
package task;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.apm.applog.AppLog;

import java.util.HashMap;

public final class NetworkUploadTask implements Runnable {
    /**
     * Shared by all instances, so every result is delivered on the main looper.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final String url;
    public final String appKey;
    public final String body;
    public final Callback callback;
    public final Context context;
    public NetworkUploadTask(String url, String appKey, String body, JsonCacheTask callback, Context context) {
        this.url=url;
        this.appKey=appKey;
        this.body=body;
        this.callback=callback;
        this.context=context;
    }
    @Override
    public final void run() {
        try {
            boolean success = false;
            try {
                ConnectivityManager connMgr = (ConnectivityManager) this.context.getSystemService("connectivity");
                NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
                if (networkInfo != null && networkInfo.isConnected()) success = true;
            } catch (Exception ignored) {
            }
            // A failure during the connectivity check counts as offline, so the request is never
            // sent.
            if (!success) {
                mainHandler.post(new DispatchTask(this,0, 0));
                return;
            }
            HashMap<String, String> headerMap = new HashMap<>();
            headerMap.put("Content-Type", "application/json");
            headerMap.put("X-APIKEY", appKey);
            AppLog.getNetClient().c(this.url, body.getBytes(), headerMap);
            mainHandler.post(new MultiTask(0,this));
        } catch (Throwable t) {
            t.printStackTrace();
            // Any Throwable from sending, including an exception from the network client, is
            // reported as code 1.
            mainHandler.post(new DispatchTask(this,1, 0));
        }
    }
}
