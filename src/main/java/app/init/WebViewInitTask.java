/*
 * A runnable with two modes chosen by kind. Kind 0 starts SDK setup once the initializer config is
 * ready, then runs kind 1 on the shared handler's thread. Any other kind gives WebView a
 * per-process data directory on API 28 and above. The process name comes from
 * Application.getProcessName or, when that is empty, from the first line of /proc/self/cmdline. If
 * that name is non-empty and differs from the package name, it becomes the WebView data-directory
 * suffix.
 */
package app.init;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebView;

import kotlin.io.CloseableKt;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import util.Preconditions;

public final class WebViewInitTask implements Runnable {

    public final int kind;
    public final Context context;

    public WebViewInitTask(Context ctx, int kind) {
        this.kind = kind;
        this.context = ctx;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Context context = this.context;
        switch (kind) {
            case 0:
                Preconditions.checkNotNullParameter(context, "$context");
                initializer.InitializerConfig state = initializer.InitializerConfig.instance;
                // When the config is already initialized, SdkInitTask is subscribed to a
                // completing source; otherwise the source is deferred through AwaitInitialized on
                // the same state.
                rx.observer.AbstractSource source = state.initialized ? rxsource.CompleteSource.instance : new rxsource.DeferSource(new initializer.AwaitInitialized(state));
                source.subscribe(new SdkInitTask(context));
                WebViewInitTask task = new WebViewInitTask(context, 1);
                // Runs the kind-1 task inline when already on the shared handler's looper, else
                // posts it there, so the suffix is set on that handler's thread in both cases.
                if (Preconditions.areEqual(Looper.myLooper(), ((Handler) core.HandlerHolder.handler.getValue()).getLooper())) {
                    task.run();
                } else {
                    ((Handler) core.HandlerHolder.handler.getValue()).post(task);
                }
                return;
            default:
                Preconditions.checkNotNullParameter(context, "$context");
                String packageName = context.getPackageName();
                Preconditions.checkNotNullExpressionValue(packageName, "context.packageName");
                int sdkInt = Build.VERSION.SDK_INT;
                // setDataDirectorySuffix and Application.getProcessName exist only from API 28, so
                // older versions skip the whole step.
                if (sdkInt >= Build.VERSION_CODES.P) {
                    String processName = null;
                    if (sdkInt >= Build.VERSION_CODES.P) {
                        processName = Application.getProcessName();
                    }
                    if (TextUtils.isEmpty(processName)) {
                        // Fall back to the process name from the command line of this process
                        processName = null;
                        File file = new File("/proc/self/cmdline");
                        try {
                            // On IOException processName stays null and no suffix is set.
                            BufferedReader bufferedReader = new BufferedReader(new FileReader(file));
                            String trimmed;
                            try {
                                // The loop below drops every char at or below U+0020 from both
                                // ends, which covers the trailing NULs of cmdline; for example
                                // "svc:remote\0" becomes "svc:remote".
                                String line = bufferedReader.readLine();
                                Preconditions.checkNotNullExpressionValue(line, "reader.readLine()");
                                // Strip leading and trailing characters up to and including the space
                                int start = 0;
                                int end = line.length() - 1;
                                boolean startFound = false;
                                while (start <= end) {
                                    // Checks the char at start until the first non-blank is found,
                                    // then checks the char at end, so the two indexes close in on
                                    // the range that is kept.
                                    boolean isBlank = Preconditions.compare(line.charAt(startFound ? end : start), 32) <= 0;
                                    if (!startFound) {
                                        if (!isBlank) {
                                            startFound = true;
                                        } else {
                                            start++;
                                        }
                                    } else {
                                        if (!isBlank) {
                                            break;
                                        }
                                        end--;
                                    }
                                }
                                // end + 1 because subSequence's end is exclusive; an all-blank
                                // line leaves start one past end and gives an empty string.
                                trimmed = line.subSequence(start, end + 1).toString();
                            } catch (Throwable th) {
                                // Closes the reader while keeping the original throwable, then
                                // rethrows it; an IOException then reaches the outer catch.
                                CloseableKt.closeFinally(bufferedReader, th);
                                throw th;
                            }
                            CloseableKt.closeFinally(bufferedReader, null);
                            processName = trimmed;
                        } catch (IOException ignored) {
                        }
                    }
                    // The main process, whose name equals the package name, keeps the default
                    // directory; a null or empty name also skips the call.
                    if (!Preconditions.areEqual(packageName, processName) && processName != null && processName.length() != 0) {
                        WebView.setDataDirectorySuffix(processName);
                    }
                }
                return;
        }
    }
}
