/*
 * Receives ad lifecycle events from the drama SDK: request, request result, fill failure, show,
 * click, and playback start, pause, continue and completion. It does nothing with them beyond
 * checking that each event's info map is non-null. No state is kept, so the SDK may call the
 * methods in any order.
 */
package app.drama;

import app.crypto.StringDecoder;

import util.Preconditions;

import com.bytedance.sdk.dp.IDPAdListener;

import java.util.Map;

public final class DramaAdListener extends IDPAdListener {

    @Override
    public void onDPAdClicked(Map<String, Object> map) {
        // The message argument is decoded on every call, before the check runs, even when the map
        // is present; every other handler here repeats this same pattern.
        Preconditions.checkNotNull(map, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onDPAdFillFail(Map<String, Object> map) {
        Preconditions.checkNotNull(map, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onDPAdPlayComplete(Map<String, Object> map) {
        Preconditions.checkNotNull(map, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onDPAdPlayContinue(Map<String, Object> map) {
        Preconditions.checkNotNull(map, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onDPAdPlayPause(Map<String, Object> map) {
        Preconditions.checkNotNull(map, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onDPAdPlayStart(Map<String, Object> map) {
        Preconditions.checkNotNull(map, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onDPAdRequest(Map<String, Object> map) {
        Preconditions.checkNotNull(map, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onDPAdRequestFail(int code, String message, Map<String, Object> map) {
        // The error code and message are accepted but not inspected; only the map is checked.
        Preconditions.checkNotNull(map, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onDPAdRequestSuccess(Map<String, Object> map) {
        Preconditions.checkNotNull(map, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onDPAdShow(Map<String, Object> map) {
        Preconditions.checkNotNull(map, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
