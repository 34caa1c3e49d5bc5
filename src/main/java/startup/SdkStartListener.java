/*
 * Handles the DPSdk start result the same way whether it succeeded or not. It passes app to
 * Preconditions.checkNotNullExpressionValue with a decoded key, then hands Boolean.TRUE to the
 * app's container, ignoring success and msg.
 */
package startup;

import com.bytedance.sdk.dp.DPSdk;
import com.branovia.glitchvideo.effects.App;

import util.Preconditions;
import config.Config;
import app.crypto.StringDecoder;

public final class SdkStartListener implements DPSdk.StartListener {

  public final App app;

  public SdkStartListener(App app) {
    this.app = app;
  }

  @Override
  public void onStartComplete(boolean success, String msg) {
    App instance = App.instance;
    String key = StringDecoder.decode(new byte[] {}, new byte[] {});
    Preconditions.checkNotNullExpressionValue(app, key);
    StringDecoder.decode(new byte[] {}, new byte[] {});
    int mode = Config.mode;
    app.container.accept(Boolean.TRUE);
  }
}
