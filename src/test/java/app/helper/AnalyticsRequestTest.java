/*
 * Sends requests through ProcessorFactory.sendRequest and a real HttpRequester to a local
 * MockWebServer, checking one successful POST and one failing GET. Each test queues one canned
 * reply and sends. It then takes the recorded request to check method, headers and body, and reads
 * the requester's lastCode and lastBody fields afterwards. setUp starts the server before the
 * requester is built, and tearDown shuts it down.
 */
package app.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import analytics.AppLogCore;
import analytics.RequestEncryptor;
import http.HttpException;
import request.HttpRequester;

import com.bytedance.applog.InitConfig;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.zip.GZIPInputStream;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsRequestTest {
    /**
     * JUnit 4 makes a new instance for each test, so each test gets its own server and reply
     * queue.
     */
    private final MockWebServer server = new MockWebServer();
    private HttpRequester requester;
    private ProcessorFactory sender;

    @Before
    public void setUp() throws Exception {
        server.start();
        // Kept in a field, not only handed to ProcessorFactory, so the tests can read lastCode and
        // lastBody after the call.
        requester = new HttpRequester(new AppLogCore(new InitConfig("1", "test").setLogEnable(true)), new RequestEncryptor());
        sender = new ProcessorFactory(0, requester);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void postReachesServerAndJsonReplyIsHandled() throws Exception {
        // The Set-Cookie reply header is expected to come back inside the parsed JSON reply, under
        // its header name (checked below).
        server.enqueue(new MockResponse().setBody("{\"magic_tag\":\"ss_app_log\",\"message\":\"success\"}")
                .addHeader("Set-Cookie", "sid=7"));
        HashMap<String, String> headers = new HashMap<>();
        headers.put("X-App", "1");
        headers.put("", "skipped");

        // Set against the second test, a first argument of 1 with a JSON body yields a POST here,
        // while 0 with a null body yields a GET there.
        byte[] reply = sender.sendRequest((byte) 1, server.url("/service/2/app_log/").toString(),
                new JSONObject().put("event", "launch"), headers, (byte) 0, true);

        // sendRequest has already returned, so the request is waiting on the server and
        // takeRequest does not block.
        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        assertEquals("1", request.getHeader("X-App"));
        // Reading the body through GZIPInputStream fails the test if the body is sent without
        // gzip.
        assertEquals("{\"event\":\"launch\"}",
                new String(new GZIPInputStream(request.getBody().inputStream()).readAllBytes(), "UTF-8"));
        JSONObject json = new JSONObject(new String(reply, "UTF-8"));
        assertEquals("success", json.getString("message"));
        assertEquals("sid=7", json.getString("Set-Cookie"));
        assertEquals(200, requester.lastCode);
    }

    @Test
    public void nonOkReplyThrowsAfterReportingIt() throws Exception {
        // The reply has a 503 status and no body.
        server.enqueue(new MockResponse().setResponseCode(503));
        try {
            sender.sendRequest((byte) 0, server.url("/service/2/device_register/").toString(), null, new HashMap(), (byte) 1, false);
            // Reached only if sendRequest returns instead of throwing.
            fail();
        } catch (HttpException e) {
            assertEquals(503, e.code);
        }
        // The request still reached the server even though the call threw.
        assertEquals("GET", server.takeRequest().getMethod());
        assertEquals(503, requester.lastCode);
        // After a non-OK reply the status is recorded but no body is kept.
        assertNull(requester.lastBody);
    }
}
