/*
 * Runs SDKMonitor against a local MockWebServer: setUp builds it with app id 42, two settings URLs
 * and a report URL. Each test first enqueues the reply, then triggers start or flush, then reads
 * the recorded request. Results that arrive asynchronously (settings, lastUploadTime,
 * lastUploadError) are polled for up to 5 s, and the main looper is idled while waiting for the
 * upload outcome.
 */
package monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bytedance.framwork.core.apm.SDKMonitor;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The performance monitor's settings fetch and event dispatch, against a local server. */
@RunWith(RobolectricTestRunner.class)
public class MonitorUploadTest {
    private final MockWebServer server = new MockWebServer();
    /**
     * setUp rebuilds the monitor for each test, so the fields polled below start from their
     * initial values.
     */
    private SDKMonitor monitor;

    @Before
    public void setUp() throws Exception {
        server.start();
        // The first settings URL is unreachable (closed loopback port): the next one is tried.
        monitor = new SDKMonitor(RuntimeEnvironment.getApplication(), "42", new JSONObject(),
                Arrays.asList("http://127.0.0.1:1/settings", server.url("/settings").toString()),
                server.url("/report").toString());
    }

    @After
    public void tearDown() throws Exception {
        // Stops the monitor's executor so its threads do not keep running after the test.
        monitor.executor.shutdownNow();
        server.shutdown();
    }

    @Test
    public void settingsAreFetchedForThisAppFromTheNextUrl() throws Exception {
        // The data array holds settings keyed by app id; the assertions read back the 42 entry
        // with x=1.
        server.enqueue(new MockResponse().setBody(
                "{\"error_no\":0,\"data\":[{\"7\":{\"x\":0}},{\"42\":{\"x\":1}}]}"));
        monitor.start();
        RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
        // The path shows that the second URL was used and that aid=42, os=Android and
        // encrypt=close were appended as the query.
        assertEquals("/settings?aid=42&os=Android&encrypt=close", request.getPath());
        // The request carries a JSON body whose header object has a timestamp.
        assertTrue(new JSONObject(request.getBody().readUtf8()).getJSONObject("header").has("timestamp"));
        for (int i = 0; i < 100 && monitor.settings == null; i++) Thread.sleep(50);
        assertEquals(1, monitor.settings.getJSONObject("42").getInt("x"));
    }

    @Test
    public void eventsAreSentAndTheOwnerHearsSuccess() throws Exception {
        server.enqueue(new MockResponse().setBody("{}"));
        // Both entries go out in one request on flush, in call order: the event titled slow at
        // index 0 and the common log with log_type custom at index 1.
        monitor.monitorEvent("cat", "warn", "slow", 1, new JSONObject().put("k", "v"));
        monitor.monitorCommonLog("custom", new JSONObject().put("a", 1));
        monitor.flush();
        RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
        assertEquals("/report", request.getPath());
        // The app id 42 is sent as the X-APIKEY header.
        assertEquals("42", request.getHeader("X-APIKEY"));
        JSONObject body = new JSONObject(request.getBody().readUtf8());
        assertEquals(2, body.getJSONArray("data").length());
        assertEquals("slow", body.getJSONArray("data").getJSONObject(0).getString("title"));
        assertEquals("custom", body.getJSONArray("data").getJSONObject(1).getString("log_type"));
        // The main looper is idled on each round so that work posted to it runs before
        // lastUploadTime is read again.
        for (int i = 0; i < 100 && monitor.lastUploadTime == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(monitor.lastUploadTime > 0);
        // The first recorded payload hash must match the hash of the exact JSON text that was
        // sent.
        assertEquals(body.toString().hashCode(), util.CommonUtils.payloadHashes[0]);
    }

    @Test
    public void aRejectedUploadForwardsTheErrorToTheOwner() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        // A status event with a null extra is still sent.
        monitor.monitorStatus("cat", "err", "down", 1, null);
        monitor.flush();
        assertNotNull(server.takeRequest(10, TimeUnit.SECONDS));
        // -1 means no error yet; after the 500 the monitor must record 1.
        for (int i = 0; i < 100 && monitor.lastUploadError == -1; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, monitor.lastUploadError);
    }
}
