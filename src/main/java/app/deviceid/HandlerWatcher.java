package app.deviceid;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import insight.HttpClient;

import task.MultiTask;

/**
 * The crash SDK's uncaught-exception handler. install puts it in place and rechecks three times,
 * 30 s apart (MultiTask kind 8), that no one replaced it. A crash is filed through
 * IdentifierHelper.reportCrash (a LAUNCH crash within the first 10 s after install, a JAVA crash
 * later) and then handed to the handler that was in place before.
 */
public final class HandlerWatcher implements Thread.UncaughtExceptionHandler {
    public static final long LAUNCH_WINDOW_MILLIS = 10000L;

    public final Context context;
    public final long installTime = System.currentTimeMillis();
    public final Runnable recheckTask = new MultiTask(8, this);
    public int recheckCount;
    public volatile Thread.UncaughtExceptionHandler previous;

    public HandlerWatcher(Context context) {
        this.context = context;
    }

    public static HandlerWatcher install(Context context) {
        HandlerWatcher watcher = new HandlerWatcher(context);
        watcher.reinstall();
        HttpClient.getInstance().postDelayed(watcher.recheckTask, 30000L);
        return watcher;
    }

    /** Puts this handler back as the default one, keeping the one it replaces as previous. */
    public void reinstall() {
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        if (current != this) {
            previous = current;
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        long now = System.currentTimeMillis();
        try {
            boolean launch = now - installTime < LAUNCH_WINDOW_MILLIS;
            String dirName = (launch ? "launch_" : "java_") + now + "_" + android.os.Process.myPid();
            String date = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.US).format(new Date(now));
            boolean oom = throwable instanceof OutOfMemoryError;
            new IdentifierHelper(context, launch ? 1 : 0).reportCrash(now, thread, throwable, dirName, date, oom);
        } catch (Throwable th) {
            th.printStackTrace();
        }
        Thread.UncaughtExceptionHandler next = previous;
        if (next != null && next != this) {
            next.uncaughtException(thread, throwable);
        }
    }
}
