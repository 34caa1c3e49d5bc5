/*
 * Covers two things set up by ProcessorFactory.getInstance. The first is a Printer on the main
 * looper that turns dispatch and finish lines into history entries. The second is a start counter
 * file under files/npth whose value decides NativeImpl.enabled. The first test feeds lines
 * straight to the installed printer and reads them back through getCurrentMessage and getHistory.
 * The second test clears the static instance before each getInstance, so every call counts as a
 * new start.
 */
package app.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;

import com.apm.insight.nativecrash.NativeImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

/** Type 0 of ProcessorFactory: the main-looper message monitor and the start counter. */
@RunWith(RobolectricTestRunner.class)
public class MonitorLooperTest {

    @Test
    public void looperMessagesAreRecordedAndSlowOnesMarked() throws Exception {
        // Must run before mLogging is read, or the main looper has no monitor printer installed
        // yet.
        ProcessorFactory.getInstance(RuntimeEnvironment.getApplication());
        // Robolectric's looper does not print, so the lines Looper.loop prints go to the printer
        // the monitor installed on the main looper.
        java.lang.reflect.Field logging = Looper.class.getDeclaredField("mLogging");
        // mLogging is a private field of Looper.
        logging.setAccessible(true);
        android.util.Printer printer = (android.util.Printer) logging.get(Looper.getMainLooper());

        printer.println(">>>>> Dispatching to Handler (h) {1} fast: 0");
        // While a dispatch line has no matching finish, getCurrentMessage returns that line as
        // "message".
        JSONObject during = ProcessorFactory.getCurrentMessage(SystemClock.uptimeMillis());
        assertEquals(">>>>> Dispatching to Handler (h) {1} fast: 0", during.getString("message"));
        printer.println("<<<<< Finished to Handler (h) {1} fast");
        printer.println(">>>>> Dispatching to Handler (h) {1} slow: 0");
        // Puts 400 ms of clock time between dispatch and finish. The test expects that to mark the
        // entry as type 1, while the entry with no gap stays type 0.
        ShadowSystemClock.advanceBy(Duration.ofMillis(400));
        printer.println("<<<<< Finished to Handler (h) {1} slow");
        printer.println("<<<<< Finished to Handler (h) {1} unmatched"); // no message running: ignored

        JSONArray history = ProcessorFactory.getHistory();
        // Read from the end so that entries recorded before these lines do not matter; the ignored
        // unmatched finish adds none, so the slow entry is last.
        JSONObject fast = history.getJSONObject(history.length() - 2);
        JSONObject slow = history.getJSONObject(history.length() - 1);
        assertTrue(fast.getString("message").endsWith("fast: 0"));
        assertEquals(0, fast.getInt("type"));
        assertEquals(1, slow.getInt("type"));
        assertTrue(slow.getLong("wall_time") >= 400);
        // Ids are expected to match the running count: if the history holds 7 entries, the last
        // one has id 7.
        assertEquals(history.length(), slow.getInt("id"));
    }

    @Test
    public void eachStartIsRecordedAndNativeCaptureOffFromTheThirdStart() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        File counter = new File(new File(app.getFilesDir(), "npth"), "start_count");
        // Removes any counter left by an earlier test, so the first start below sees none.
        counter.delete();
        NativeImpl.w();

        // Without clearing the cached instance, getInstance would return it again and neither
        // count a start nor touch the file.
        ProcessorFactory.instance = null;
        ProcessorFactory.getInstance(app); // no counter yet
        // The start state lives in the instance's target field, cast here to ConfigState.
        ConfigState state = (ConfigState) ProcessorFactory.instance.target;
        assertEquals("1", read(counter));
        assertTrue(state.started);
        assertTrue(state.startUptime > 0);
        assertTrue(NativeImpl.enabled);
        ProcessorFactory.instance = null;
        ProcessorFactory.getInstance(app); // reads "1"
        assertEquals("2", read(counter));
        assertTrue(NativeImpl.enabled);
        ProcessorFactory.instance = null;
        ProcessorFactory.getInstance(app); // reads "2"
        assertEquals("3", read(counter));
        // Traced: no file gives 1, 1 gives 2, 2 gives 3; capture stays on for counts 1 and 2 and
        // is off at 3.
        assertFalse(NativeImpl.enabled);

        // Writes a value that is not a number, to check how an unreadable count is handled.
        try (FileOutputStream out = new FileOutputStream(counter)) {
            out.write("junk".getBytes("UTF-8"));
        }
        ProcessorFactory.instance = null;
        ProcessorFactory.getInstance(app); // the unreadable count is dropped and counting restarts
        assertEquals("1", read(counter));
        NativeImpl.f(true);
    }

    /**
     * Reads the whole file as a UTF-8 string.
     */
    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), "UTF-8");
    }
}
