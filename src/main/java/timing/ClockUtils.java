/*
 * Computes the tick length once from sysconf and caches it; later calls reuse it.
 */
package timing;

import android.system.Os;
import android.system.OsConstants;

/** Length of one CPU clock tick (jiffy) in milliseconds. */
public final class ClockUtils {
    private static long jiffy = -1;

    public static long jiffyMillis() {
        if (jiffy <= 0) {
            long ticksPerSecond = 100;
            try {
                long value = Os.sysconf(OsConstants._SC_CLK_TCK);
                if (value > 0) {
                    ticksPerSecond = value;
                }
            } catch (Throwable ignored) {
            }
            // 100 ticks per second gives 10 ms; more than 1000 divides to 0, raised to 1.
            jiffy = Math.max(1, 1000 / ticksPerSecond);
        }
        return jiffy;
    }
}
