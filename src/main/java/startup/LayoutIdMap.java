/*
 * Builds at class load a raw HashMap from StringDecoder-decoded string keys to thirteen layout
 * resource ids, so callers can look up a layout by key. Values read back are Object and must be
 * cast to Integer.
 */
package startup;

import com.branovia.glitchvideo.effects.R;

import app.crypto.StringDecoder;

import java.util.HashMap;

public abstract class LayoutIdMap {
  public static final HashMap layoutIdByKey = new HashMap(13);

  static {
    // If two decoded keys are equal, the later put replaces the earlier layout id and the map ends
    // up with fewer than thirteen entries.
    layoutIdByKey.put(
        StringDecoder.decode(new byte[] {}, new byte[] {}), R.layout.i_drama);
    layoutIdByKey.put(
        StringDecoder.decode(new byte[] {}, new byte[] {}), R.layout.i_drama_full);
    layoutIdByKey.put(
        StringDecoder.decode(new byte[] {}, new byte[] {}), R.layout.i_history);
    layoutIdByKey.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.layout.i_lottery);
    layoutIdByKey.put(
        StringDecoder.decode(new byte[] {}, new byte[] {}), R.layout.i_lottery_click);
    layoutIdByKey.put(
        StringDecoder.decode(new byte[] {}, new byte[] {}), R.layout.i_recent);
    layoutIdByKey.put(
        StringDecoder.decode(new byte[] {}, new byte[] {}), R.layout.i_search);
    layoutIdByKey.put(
        StringDecoder.decode(new byte[] {}, new byte[] {}), R.layout.i_series);
    layoutIdByKey.put(
        StringDecoder.decode(new byte[] {}, new byte[] {}), R.layout.i_task);
    layoutIdByKey.put(
        StringDecoder.decode(new byte[] {}, new byte[] {}), R.layout.i_vip);
    layoutIdByKey.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.layout.i_wallet_act);
    layoutIdByKey.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.layout.i_wallet_dia);
    layoutIdByKey.put(
        StringDecoder.decode(new byte[] {}, new byte[] {}), R.layout.i_withdraw_history);
  }
}
