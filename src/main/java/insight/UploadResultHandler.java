package insight;

import android.util.Log;

import callback.ResultCallback;

/**
 * Keeps the outcome of the last upload: how many succeeded and the last error code (-1 for none).
 * Both calls arrive on the main thread.
 */
public class UploadResultHandler implements ResultCallback {
    public int successCount;
    public int lastErrorCode = -1;

    @Override
    public void onSuccess() {
        successCount++;
        lastErrorCode = -1;
    }

    @Override
    public void onFailure(int errorCode) {
        lastErrorCode = errorCode;
        Log.w("UploadResult", "upload failed: " + errorCode);
    }
}
