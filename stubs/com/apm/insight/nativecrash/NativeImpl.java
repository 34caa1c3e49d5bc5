// Stand-in for the crash SDK's native bridge com.apm.insight.nativecrash.NativeImpl. The native
// library cannot load here, so this is plain Java: the flags and lock paths are kept in fields and
// a thread's CPU ticks are read from /proc.
package com.apm.insight.nativecrash;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class NativeImpl {
    /** True once the native side has been started (w). */
    public static volatile boolean c;
    /** Whether native crash capture is enabled (f). */
    public static volatile boolean enabled = true;
    /** Lock files of crash directories being written (l). */
    public static final Set<String> lockFiles = new CopyOnWriteArraySet<>();

    private NativeImpl() {
    }

    /** Starts the native side. */
    public static void w() {
        c = true;
        insight.NativeState.loaded = true;
    }

    /** Enables or disables native crash capture. */
    public static void f(boolean enable) {
        enabled = enable;
    }

    /** Registers the lock file of a crash directory. */
    public static void l(String lockFilePath) {
        lockFiles.add(lockFilePath);
    }

    /**
     * CPU time, in clock ticks (user + system), that the thread with this id has used, read from
     * /proc/self/task/tid/stat. Throws when the file cannot be read.
     */
    public static long m(int threadId) throws Exception {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/self/task/" + threadId + "/stat"))) {
            String line = reader.readLine();
            // The command name in parentheses may hold spaces, so fields are counted after it.
            String[] fields = line.substring(line.lastIndexOf(')') + 2).split(" ");
            return Long.parseLong(fields[11]) + Long.parseLong(fields[12]);
        }
    }
}
