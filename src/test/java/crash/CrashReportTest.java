/*
 * Drives the crash SDK end to end against a local MockWebServer: settings come from the served
 * body, an uncaught exception becomes one report directory under CrashFileStore.root, and an
 * upload that fails leaves that directory in place. A later scan that succeeds sends the report as
 * multipart, then the app's extra file, and deletes the directory. User data registered before
 * init must appear in the filed report, and a callback registered after the crash must receive the
 * uploaded file list. Two smaller tests check ErrorReporter's inner-error quota and the JSON that
 * EventData builds.
 */
package crash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.crypto.JsonHelper;

import com.apm.insight.AttachUserData;
import com.apm.insight.CrashInfoCallback;
import com.apm.insight.CrashType;
import com.apm.insight.ICommonParams;
import com.apm.insight.Npth;
import com.apm.insight.g_2;

import crash.bus.ReportBus;
import crash.handler.CrashFileStore;

import event.EventData;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import monitor.ErrorReporter;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import render.arc.DeviceIdProvider;

import upload.UploadScheduler;

/**
 * The crash SDK from Npth.init: settings fetch, a crash filed under files/ and its multipart upload.
 * Npth.init runs once per process, so every case that needs it is in the one test below.
 */
@RunWith(RobolectricTestRunner.class)
public class CrashReportTest {
    /**
     * JUnit builds a new instance for each test method, so every test gets its own server; only
     * the first test starts it.
     */
    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void crashIsFiledUploadedWithItsFilesAndRemoved() throws Exception {
        // MockWebServer answers in enqueue order, so queuing this before init makes it the reply
        // to the SDK's first request, the settings fetch asserted below.
        server.enqueue(new MockResponse().setBody("{\"data\":{\"upload\":1}}")); // settings
        server.start();
        // The URLs are set before Npth.init so the settings fetch and the later uploads go to the
        // local server.
        g_2.g.setSettingsUrl(server.url("/settings").toString());
        g_2.g.setJavaCrashUploadUrl(server.url("/crash").toString());
        g_2.g.setFileUploadUrl(server.url("/file").toString());
        Context app = RuntimeEnvironment.getApplication();
        ICommonParams params = new DeviceIdProvider(1);
        // Registered before init for CrashType.ALL; the report filed for the JAVA crash must then
        // carry tester=t6 under custom.
        Npth.addAttachUserData(new AttachUserData() {
            @Override
            public Map<? extends String, ? extends String> getUserData(CrashType type) {
                return Collections.singletonMap("tester", "t6");
            }
        }, CrashType.ALL);
        Npth.init(app, params);

        // Settings fetched from the local server.
        assertEquals("/settings", server.takeRequest(10, TimeUnit.SECONDS).getPath());
        // Settings are applied off the test thread, so this polls for up to 100 × 50 ms = 5 s; the
        // loop gives up silently and the next assertion reports the failure.
        for (int i = 0; i < 100 && !Switches.isRemoteSettingInited(); i++) Thread.sleep(50);
        assertEquals(1, g_2.c.optInt("upload"));
        // A second pass waits out work that a task run during the first pass may have posted
        // behind the first marker.
        drainWorker(); // the start-up scan (nothing saved yet) has run
        drainWorker();

        // ReportBus works once the context is set, one handler per type, none for ALL.
        ReportBus bus = ReportBus.getInstance();
        assertSame(bus, ReportBus.getInstance());
        assertSame(bus.getHandler(CrashType.JAVA), bus.getHandler(CrashType.JAVA));
        assertNull(bus.getHandler(CrashType.ALL));

        // An uncaught exception is filed under the app's files dir.
        Thread.getDefaultUncaughtExceptionHandler()
                .uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
        // The report is already on disk when uncaughtException returns; exactly one directory
        // means this crash alone was filed.
        File[] dirs = CrashFileStore.root(app).listFiles();
        assertEquals(1, dirs.length);
        File dir = dirs[0];
        // The report file is JSON read as UTF-8: data holds the stack text with the exception
        // message, and header carries the app's package name.
        JSONObject report = new JSONObject(new String(
                java.nio.file.Files.readAllBytes(new File(dir, CrashFileStore.REPORT_FILE).toPath()), "UTF-8"));
        assertTrue(report.getString("data").contains("boom"));
        assertTrue(report.getString("crash_thread_name").length() > 0);
        assertEquals("t6", report.getJSONObject("custom").getString("tester"));
        assertEquals(app.getPackageName(), report.getJSONObject("header").getString("package"));

        // The app's extra file is listed for the crash, then everything goes up on the next scan.
        final File extra = new File(app.getFilesDir(), "extra.log");
        try (FileOutputStream out = new FileOutputStream(extra)) {
            out.write("extra-content".getBytes("UTF-8"));
        }
        // A one-element array lets the anonymous callback hand back the list it receives, since a
        // captured local must be effectively final.
        final List<File>[] uploaded = new List[1];
        // The callback names extra.log as this crash's extra file and keeps whatever list
        // onFileUpload is given, which is checked after the second scan.
        CallbackRegistry.instance.register(new CrashInfoCallback() {
            @Override
            public File[] crashFileList(CrashType type) {
                return new File[] {extra};
            }

            @Override
            public void onFileUpload(List<File> files) {
                uploaded[0] = files;
            }
        });
        JsonHelper.uploadCrashFiles(dir, CrashType.JAVA, dir.getName());
        // Enqueued after the call above and before the scan: the report upload gets a 500, and the
        // report file must still exist afterwards.
        server.enqueue(new MockResponse().setResponseCode(500)); // first try fails: report kept
        new UploadScheduler(app).scan();
        assertEquals("/crash", server.takeRequest(10, TimeUnit.SECONDS).getPath());
        assertTrue(new File(dir, CrashFileStore.REPORT_FILE).exists());

        // Two good replies, consumed in order by the report upload to /crash and then the file
        // upload to /file.
        server.enqueue(new MockResponse().setBody("ok"));
        server.enqueue(new MockResponse().setBody("ok"));
        new UploadScheduler(app).scan();
        RecordedRequest crash = server.takeRequest(10, TimeUnit.SECONDS);
        assertEquals("/crash", crash.getPath());
        // The report is sent as multipart with a boundary parameter, and its JSON goes in a form
        // part named json.
        assertTrue(crash.getHeader("Content-Type").startsWith("multipart/form-data; boundary="));
        String body = crash.getBody().readUtf8();
        assertTrue(body.contains("name=\"json\"") && body.contains("boom"));
        RecordedRequest files = server.takeRequest(10, TimeUnit.SECONDS);
        assertEquals("/file", files.getPath());
        String filesBody = files.getBody().readUtf8();
        // The file content must be followed directly by one CRLF and the boundary dashes, so a
        // blank line added before the boundary would fail the check.
        assertTrue(filesBody.contains(dir.getName()) && filesBody.contains("extra-content\r\n--")); // no blank line added to the last part
        assertEquals(Collections.singletonList(extra), uploaded[0]);
        // The crash directory is gone only once both uploads have succeeded.
        assertFalse(dir.exists());
    }

    /**
     * Posts a latch countdown to insight.HttpClient and fails unless it runs within 10 s; callers
     * use it to wait for work queued there ahead of the marker.
     */
    private static void drainWorker() throws InterruptedException {
        java.util.concurrent.CountDownLatch done = new java.util.concurrent.CountDownLatch(1);
        insight.HttpClient.getInstance().post(done::countDown);
        assertTrue(done.await(10, TimeUnit.SECONDS));
    }

    @Test
    public void innerErrorsAreReportedUpToTheQuota() {
        g_2.a = RuntimeEnvironment.getApplication();
        // With the counters reset this way, seven inner errors add only five entries, so the quota
        // drops the last two.
        ErrorReporter.maxReports = -1;
        ErrorReporter.reportCount = 0;
        // The count starts from before because the singleton's list may already hold entries from
        // other tests in the same process.
        int before = ErrorReporter.getInstance().reports.size();
        for (int i = 0; i < 7; i++) {
            DeviceIdProvider.reportInnerError("NPTH_CATCH", new RuntimeException("e" + i));
        }
        List<String[]> reports = ErrorReporter.getInstance().reports;
        assertEquals(before + 5, reports.size());
        // The newest entry holds the kind INNER at [0] and the given tag at [1].
        assertEquals("INNER", reports.get(reports.size() - 1)[0]);
        assertEquals("NPTH_CATCH", reports.get(reports.size() - 1)[1]);
    }

    @Test
    public void eventDataKeepsStackCustomValuesAndFilters() throws Exception {
        // The time 42 becomes crash_time, and the exception message appears in the data text.
        EventData data = EventData.create(42L, RuntimeEnvironment.getApplication(), new RuntimeException("bad"));
        data.putExtra("k", "v");
        data.put("nan", Double.NaN); // JSON can't take it: dropped
        // putFilter writes into the JSON object it is given, so f=1 must be readable under filters
        // in data.json.
        EventData.putFilter(data.json, "filters", "f", "1");
        assertEquals(42L, data.json.getLong("crash_time"));
        assertTrue(data.json.getString("data").contains("bad"));
        assertEquals("v", data.json.getJSONObject("custom").getString("k"));
        assertFalse(data.json.has("nan"));
        assertEquals("1", data.json.getJSONObject("filters").getString("f"));
    }
}
