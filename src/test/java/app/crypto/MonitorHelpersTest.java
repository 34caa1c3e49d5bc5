/*
 * Verifies the JSON produced by metric objects. An exception-backed ProcessorFactory reports a
 * db_exception value of 1, with the exception's message as the underlying code. A DeviceIdProvider
 * built with a number reports that number as a storage count, tagged by category and name. A
 * second test checks that the shared executor lets idle core threads exit after 30 seconds.
 */
package app.crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.helper.ProcessorFactory;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import render.arc.DeviceIdProvider;

/** Metric JSON of the monitor's metric roles, and the shared executor's idle time-out. */
@RunWith(RobolectricTestRunner.class)
public class MonitorHelpersTest {

    @Test
    public void metricsTurnIntoJsonWithTheirOwnFieldsAndTags() throws Exception {
        JSONObject db = new ProcessorFactory(new IllegalStateException("disk full")).toJson();
        assertEquals("data_statistics", db.getString("metrics_category"));
        assertEquals("db_exception", db.getString("metrics_name"));
        assertEquals(1, db.getInt("metrics_value"));
        assertEquals("disk full", db.getString("err_underlying_code"));
        assertTrue(db.getString("err_message").contains("IllegalStateException"));
        // A RuntimeException built with no arguments has a null message, so this case exercises
        // the "unknown" fallback.
        assertEquals("unknown", new ProcessorFactory(new RuntimeException()).toJson().getString("err_underlying_code"));

        DeviceIdProvider count = new DeviceIdProvider(3);
        JSONObject json = count.toJson();
        assertEquals("data_storage_count", json.getString("metrics_name"));
        assertEquals(3, json.getInt("metrics_value"));
        assertEquals(Arrays.asList("metrics_category", "metrics_name"), count.getTags());
    }

    @Test
    public void idleCoreThreadsTimeOutAfterAKeepAlive() {
        assertTrue(ExecutorHolder.EXECUTOR.allowsCoreThreadTimeOut());
        assertEquals(30L, ExecutorHolder.EXECUTOR.getKeepAliveTime(TimeUnit.SECONDS));
    }
}
