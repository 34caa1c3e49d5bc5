// Stand-in for the crash SDK's entry point com.apm.insight.Npth: init stores the context and the
// host's common parameters in g_2 and installs the crash handler; uploads can be stopped.
package com.apm.insight;

import android.content.Context;

import app.deviceid.HandlerWatcher;

import crash.Switches;
import crash.handler.CrashConfig;

import insight.HttpClient;

import task.MultiTask;

import upload.UploadScheduler;

public final class Npth {
    private static volatile boolean stopUpload;
    private static volatile boolean inited;

    private Npth() {
    }

    /**
     * Starts the crash SDK: after this, ReportBus.getInstance works, uncaught exceptions are filed
     * as crash reports under the app's files directory, the remote settings are fetched and saved
     * reports are uploaded, each through the URLs set on g_2.g beforehand.
     */
    public static synchronized void init(Context context, ICommonParams params) {
        if (inited) {
            return;
        }
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        g_2.a = app;
        g_2.params = params;
        inited = true;
        HandlerWatcher.install(app);
        final UploadScheduler scheduler = new UploadScheduler(app);
        HttpClient.getInstance().post(new Runnable() {
            @Override
            public void run() {
                Switches.fetchRemoteSettings();
                scheduler.start();
            }
        });
        HttpClient.getInstance().post(new MultiTask(11, null));
    }

    public static boolean isInited() {
        return inited;
    }

    public static void addAttachUserData(AttachUserData data, CrashType type) {
        CrashConfig.getInstance().userData.addUserData(data, type);
    }

    public static void stopUpload() {
        stopUpload = true;
    }

    public static boolean isStopUpload() {
        return stopUpload;
    }
}
