/*
 * Checks two image paths. A drama item bound into its row binding must end up showing a bitmap
 * fetched over HTTP from a local MockWebServer. The loader built by ProcessorFactory must accept
 * only base64 data URLs and return their decoded bytes as a stream. The first test polls the main
 * looper because the fetch completes asynchronously.
 */
package app.crypto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.widget.FrameLayout;

import app.helper.ProcessorFactory;
import app.model.DramaItem;
import com.branovia.glitchvideo.effects.databinding.IDramaBinding;
import com.bytedance.sdk.dp.DPDrama;
import loader.Loader;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class ImageLoadingTest {
    /**
     * Response body for the cover request, kept as Base64 text and decoded into bytes when the
     * response is queued.
     */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==";

    @Test
    public void dramaItemCoverLoadsThroughGlide() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setHeader("Content-Type", "image/png")
                .setBody(new Buffer().write(Base64.decode(PNG, Base64.DEFAULT))));
        // The server is started before server.url is called, so the cover URL points at a live
        // port. The finally block shuts it down even when an assertion fails.
        server.start();
        try {
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            FrameLayout root = new FrameLayout(activity);
            activity.setContentView(root);
            IDramaBinding binding = IDramaBinding.inflate(activity.getLayoutInflater(), root, true);
            DPDrama drama = new DPDrama();
            drama.title = "t";
            drama.coverImage = server.url("/cover.png").toString();
            binding.setItem(new DramaItem(drama));
            binding.executePendingBindings();
            Drawable shown = null;
            // Polls at most 200 times with 25 ms sleeps, about 5 seconds. Each round drains the
            // main looper so a finished load can post its drawable, and the loop stops as soon as
            // a BitmapDrawable is shown.
            for (int i = 0; i < 200 && !(shown instanceof BitmapDrawable); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(25);
                shown = binding.image.getDrawable();
            }
            // takeRequest confirms that the cover path was actually requested. The next assertion
            // uses the drawable's string form as its message, so a timeout reports what was shown
            // instead.
            assertEquals("/cover.png", server.takeRequest().getPath());
            assertTrue(String.valueOf(shown), shown instanceof BitmapDrawable);
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void dataUrlLoaderDecodesBase64AndRejectsOthers() throws Exception {
        // The loader built with 11 and null must claim a data URL carrying ;base64 and refuse an
        // https URL.
        Loader loader = new ProcessorFactory(11).build(null);
        String url = "data:image/png;base64," + Base64.encodeToString(new byte[] {1, 2, 3}, Base64.NO_WRAP);
        assertTrue(loader.handles(url));
        assertFalse(loader.handles("https://x/y.png"));
        assertArrayEquals(new byte[] {1, 2, 3}, ((InputStream) loader.load(url)).readAllBytes());
        try {
            // A data URL without the ;base64 marker must make load throw IOException; reaching
            // fail() means it was accepted.
            loader.load("data:image/png,AQID");
            fail();
        } catch (IOException expected) {
        }
    }
}
