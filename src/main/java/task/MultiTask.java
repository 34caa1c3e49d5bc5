/*
 * Runs one of many unrelated jobs chosen by an integer kind, casting one payload object to the
 * type that kind expects, so a single Runnable class can be posted to handlers throughout the
 * program. Several kinds re-post themselves to form loops (monitor heartbeat, scheduler scans,
 * uncaught-handler rechecks, tickers), and kind 2 chains into kind 1 by posting a new task that
 * wraps itself. Kinds 12 and 25 drain two message queues into a handler through the flush helpers,
 * and kinds 5 and 19 load, refresh and persist an OAID under a lock. The kind and payload type
 * must match, or run fails with a ClassCastException.
 */
package task;

import android.app.Activity;
import android.content.Context;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.customview.widget.ViewDragHelper;

import app.crypto.AppLogInstance;
import app.crypto.LaunchConfig;
import app.crypto.OaidListener;
import app.crypto.OaidManager;
import app.crypto.UploadRunnable;
import app.crypto.ViewScanTask;

import app.deviceid.HandlerWatcher;

import app.dialog.LotteryDialog;

import app.dispatch.ViewTracker;

import callback.ResultCallback;

import util.Preconditions;

import com.apm.applog.AppLog;
import com.apm.insight.CrashType;
import com.apm.insight.Npth;
import com.apm.insight.nativecrash.NativeImpl;
import com.bytedance.applog.IOaidObserver;
import kotlin.jvm.internal.Intrinsics;

import crash.bus.OaidStore;
import crash.bus.DetailedOaidResult;
import crash.bus.IdSource;
import crash.bus.OaidFetcher;
import crash.bus.OaidModel;
import crash.bus.OaidResult;
import crash.bus.ReportBus;

import engine.Engine;
import engine.Session;

import function.Action;

import insight.BufferedMessage;
import insight.HttpClient;
import insight.MessageBuffer;
import insight.NativeState;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.locks.ReentrantLock;

import layout.LayoutRefresher;
import app.drama.TaskFragment;

import legacy.DebugLog;
import legacy.DeprecatedFileCleaner;

import log.LoggerImpl;

import model.DeferredTask;
import model.Settings;
import model.LaunchEvent;

import monitor.BlockMonitor;
import monitor.MonitorLoop;

import org.json.JSONObject;

import refs.ReferenceCleaner;
import refs.TrackedReference;

import event.EventData;

import settings.SettingsHolder;

import render.base.BaseShape;

import sheet.BottomSheetBehavior;
import sheet.SettleTracker;

import timer.ListenerTicker;
import timer.PendingMessage;
import timer.PeriodicTicker;
import timer.TimeEventListener;
import timer.TimerHandler;

import upload.CrashUploader;
import upload.UploadScheduler;

/**
 * Kind selects both the branch in run and which cast the flush helpers apply to the payload.
 */
public final class MultiTask implements Runnable {
    public final int kind;
    public final Object payload;
    public MultiTask(int kind, Object payload) {
        this.kind=kind;
        this.payload=payload;
    }

    /**
     * Hands each queued message to sendMessageAtTime with its stored uptime. Kind 12 reads a
     * MessageBuffer and any other kind a TimerHandler; in run only kinds 12 and 25 call it. Each
     * entry is polled before the handler is checked, so with a null handler the queue still
     * empties and those messages are never delivered. For MessageBuffer a send failure is
     * swallowed per message, so the remaining messages still go out.
     */
    public final void flushTimedMessages() {
        switch(kind) {
            case 12:
                while(!((MessageBuffer)payload).timedMessages.isEmpty()) {
                    BufferedMessage queued = ((MessageBuffer)payload).timedMessages.poll();
                    if(((MessageBuffer)payload).handler!=null) {
                        try {
                            ((MessageBuffer)payload).handler.sendMessageAtTime(queued.message,queued.uptimeMillis);
                        } catch(Throwable ignored) {
                        }
                    }
                }
                return;
            default:
                while(!((TimerHandler)payload).timedMessages.isEmpty()) {
                    PendingMessage pending = ((TimerHandler)payload).timedMessages.poll();
                    if(((TimerHandler)payload).handler!=null) {
                        ((TimerHandler)payload).handler.sendMessageAtTime(pending.message,pending.uptimeMillis);
                    }
                }
                return;
        }
    }

    /**
     * Moves messages to the handler's front one at a time until the queue is empty or the handler
     * is null; unlike the timed flush, a null handler leaves them queued for a later call. Each
     * send goes to the very front, so the last message polled ends up ahead of the earlier ones.
     */
    public final void flushFrontMessages() {
        switch(kind) {
            case 12:
                while(((MessageBuffer)payload).handler!=null && !((MessageBuffer)payload).frontMessages.isEmpty()) {
                    if(((MessageBuffer)payload).handler!=null) {
                        try {
                            ((MessageBuffer)payload).handler.sendMessageAtFrontOfQueue(((MessageBuffer)payload).frontMessages.poll());
                        } catch(Throwable ignored) {
                        }
                    }
                }
                return;
            default:
                while(((TimerHandler)payload).handler!=null && !((TimerHandler)payload).frontMessages.isEmpty()) {
                    if(((TimerHandler)payload).handler!=null) {
                        ((TimerHandler)payload).handler.sendMessageAtFrontOfQueue(((TimerHandler)payload).frontMessages.poll());
                    }
                }
                return;
        }
    }

    @Override
    public final void run() {
        switch(kind) {
            // Success path of NetworkUploadTask, posted on the main handler once the request
            // returns without throwing.
            case 0:
                ((NetworkUploadTask)payload).callback.execute();
                break;
            // Second step of kind 2: the payload is the kind-2 MultiTask that posted this task, so
            // its own payload is the Engine whose pending event gets dispatched.
            case 1:
                Engine eg = ((Engine)((MultiTask)payload).payload);
                eg.dispatch(eg.pendingEvent);
                break;
            // Builds a launch event for the Engine payload only when an AppLog instance exists for
            // the config's context; each launch gets a fresh random session id and records whether
            // settings were loaded.
            case 2:
                Engine eng = (Engine)payload;
                LaunchEvent launch = null;
                try {
                    AppLog appLog = AppLog.getInstance(eng.config.getContext());
                    if(appLog!=null) {
                        Session session = eng.session;
                        session.getClass();
                        try {
                            session.sessionId = UUID.randomUUID().toString();
                            Settings current = SettingsHolder.current;
                            session.hasSettings = current!=null;
                        } catch (Throwable th) {
                            th.printStackTrace();
                        }
                        LaunchEvent created = new LaunchEvent();
                        created.sessionId = eng.session.sessionId;
                        created.eventIndex = 10001L;
                        created.setTimestamp(System.currentTimeMillis());
                        created.versionName = eng.config.getVersionName();
                        created.versionCode = eng.config.getVersionCode();
                        created.userId = Session.userId;
                        created.userUniqueId = appLog.getUserUniqueID();
                        created.ssid = appLog.getSsid();
                        created.abSdkVersion = appLog.getAbSdkVersion();
                        eng.options.getClass();
                        created.launchType = 0;
                        DebugLog.info("Engine create Launch sid = " + created.sessionId, null);
                        launch = created;
                    }
                } catch (Throwable th) {
                    th.printStackTrace();
                }
                // A null launch means AppLog was absent or building the event threw, and then
                // nothing is saved or dispatched.
                if(launch!=null) {
                    try {
                        ArrayList events = new ArrayList<>();
                        events.add(launch);
                        eng.getStore().saveAll(events);
                        String deviceId = eng.config.header.optString("bd_did", "");
                        // Dispatch needs both a non-empty bd_did value in the header and an engine
                        // handler; the kind-1 task wraps this task to reach the Engine.
                        if(eng.handler != null && !TextUtils.isEmpty(deviceId)) eng.handler.post(new MultiTask(1,this));
                    } catch (Throwable th) {
                        th.printStackTrace();
                    }
                }
                break;
            // For each path, tries all six identifier keys; a failure on one key is printed and
            // the other keys still run, while anything thrown outside the inner try silently ends
            // the whole pass.
            case 3:
                try {
                    for(int i=0; i<((DeprecatedFileCleaner)payload).paths.size(); i++) {
                        String[] text={"openudid", "clientudid", "serial_number", "sim_serial_number", "udid", "device_id",};
                        for(int j=0; j<6; j++) {
                            String str = text[j];
                            try {
                                ((DeprecatedFileCleaner)payload).clean(((DeprecatedFileCleaner)payload).paths.get(i), str);
                            } catch(Exception failure) {
                                failure.printStackTrace();
                            }
                        }
                    }
                } catch(Exception ignored) {
                }
                break;
            // Shields the thread from the wrapped task's exceptions by printing them.
            case 4:
                try {
                    ((Runnable)payload).run();
                } catch(Exception failure) {
                    failure.printStackTrace();
                }
                break;
            // Refreshes an OaidFetcher's OAID under its lock: the stored model is published first,
            // then the id source is asked for a fresh value, and a new model is saved only if an
            // id comes back. The lock is released in finally even when the source throws.
            case 5:
                OaidFetcher fetcher = ((OaidFetcher)payload);
                OaidStore fetcherStore = fetcher.store;
                ReentrantLock fetcherLock = fetcher.lock;
                try {
                    fetcherLock.lock();
                    OaidModel cached = fetcherStore.read();
                    Objects.toString(cached);
                    if (cached != null) {
                        OaidFetcher.oaid = cached.id;
                        fetcher.oaidMap = (HashMap) (cached.toMap());
                    }
                    long startTime = SystemClock.elapsedRealtime();
                    Context context = fetcher.context;
                    IdSource source = fetcher.source;
                    String id = null;
                    Boolean limited = null;
                    if (source != null) {
                        OaidResult result = source.fetch(context);
                        if (result != null) {
                            id = result.id;
                            limited = result.limited;
                            if (result instanceof DetailedOaidResult) fetcher.extras = ((DetailedOaidResult) result).extras;
                        }
                    }
                    Pair<String, Boolean> pair = new Pair<>(id, limited);
                    // Uses elapsedRealtime, so wall-clock changes don't skew the fetch duration
                    // stored in the model.
                    long elapsed = SystemClock.elapsedRealtime() - startTime;
                    OaidModel loaded = null;
                    // Only a non-null id produces a model; the limited flag may still be null.
                    if (pair.first != null) {
                        // Keeps the cached request id and increments its count, e.g. cached count
                        // 4 gives 5. Without a cache the count starts at -1 and is raised to 1,
                        // and a missing or empty request id becomes a random UUID.
                        String requestId = null;
                        int queryTimes = -1;
                        if (cached != null) {
                            requestId = cached.requestId;
                            queryTimes = cached.queryTimes.intValue() + 1;
                        }
                        if (TextUtils.isEmpty(requestId)) {
                            requestId = UUID.randomUUID().toString();
                        }
                        if (queryTimes <= 0) {
                            queryTimes = 1;
                        }
                        loaded = new OaidModel(pair.first, requestId, pair.second, Long.valueOf(elapsed), Long.valueOf(System.currentTimeMillis()), Integer.valueOf(queryTimes), fetcher.extras, 0);
                        // Stored as JSON under the key oaid with apply, which writes
                        // asynchronously; the in-memory fields are updated right after.
                        fetcherStore.prefs.edit().putString("oaid", loaded.toJson().toString()).apply();
                    }
                    if (loaded != null) {
                        OaidFetcher.oaid = loaded.id;
                        fetcher.oaidMap = (HashMap) loaded.toMap();
                    }
                    Objects.toString(loaded);
                } finally {
                    fetcherLock.unlock();
                    Object[] notifyArray = null;
                    synchronized (OaidFetcher.observers) {
                        if (OaidFetcher.observers.size() > 0) notifyArray = OaidFetcher.observers.toArray();
                    }
                    if (notifyArray != null && notifyArray.length > 0) {
                        Intrinsics.checkNotNull(notifyArray[0]);
                        throw null;
                    }
                }
                break;
            // Any Throwable from the check is reported as an inner error tagged NPTH_CATCH instead
            // of propagating.
            case 6:
                try {
                    ((BlockMonitor)payload).check();
                } catch(Throwable th) {
                        com.apm.insight.b_2.a.getClass();
                        render.arc.DeviceIdProvider.reportInnerError("NPTH_CATCH" , th);
                }
                break;
            // Heartbeat loop: each run does the check, records uptime and re-posts the loop task
            // 500 ms later. Setting stopped ends the chain at the next run.
            case 7:
                MonitorLoop loop = (MonitorLoop)payload;
                if(!loop.stopped) {
                    BlockMonitor monitor = loop.monitor;
                    // waits until the current holder of the monitor lock releases it
                    synchronized(monitor.lock) {

                    }
                    monitor.checkTask.run();
                    MonitorLoop.lastRunTime = SystemClock.uptimeMillis();
                    util.AppUtils.recordBeat();
                    HttpClient.getInstance().postDelayed(((MonitorLoop)payload).loopTask,500L);
                    long now = MonitorLoop.lastRunTime;
                    // Persists a timestamp at most every 30 s. With lastSaved 10000 and now 35000,
                    // the 25000 gap is too short; at now 40000 the file is written and lastSaved
                    // becomes 40000. The comparison uses uptime while the file holds wall-clock
                    // time, and lastSaved advances even if the write fails.
                    if(now - BaseShape.lastSaved >= 30000L) {
                        BaseShape.lastSaved = now;
                        try {
                            util.AppUtils.writeFile(BaseShape.storage(), String.valueOf(System.currentTimeMillis()), false);
                        } catch (IOException ignored) {
                        }
                    }
                }
                break;
            case 8:
                // Reinstalls the uncaught exception handler at most three times, 30 s apart:
                // recheckCount values 0, 1 and 2 each reinstall and reschedule, and at 3 the chain
                // stops.
                HandlerWatcher watcher = (HandlerWatcher)payload;
                Preconditions.log("Recheck uncaught exception handler.");
                if(watcher.recheckCount<3) {
                    watcher.recheckCount++;
                    ((HandlerWatcher)payload).reinstall();
                    HttpClient.getInstance().postDelayed(watcher.recheckTask,30000L);
                }
                break;
            // Reports the payload Throwable as a user-defined custom Java crash. The event passes
            // through the report bus handlers first, a null or empty resulting JSON skips the
            // upload, and every failure here, the post included, is dropped.
            case 9:
                try {
                    Throwable error = (Throwable)payload;
                    EventData data = EventData.create(System.currentTimeMillis(),com.apm.insight.g_2.a,error);
                    data.put("userdefine",1);
                    EventData handled = ReportBus.getInstance().applyHandler(CrashType.CUSTOM_JAVA,data);
                    CrashUploader uploader = CrashUploader.getInstance();
                    JSONObject json = handled.json;
                    uploader.getClass();
                    if (json == null || json.length() == 0) {
                        break;
                    }
                    HttpClient client = HttpClient.getInstance();
                    // The upload itself runs later as a kind-1 DeferredTask posted through the
                    // shared HttpClient.
                    client.post(new DeferredTask(1,uploader,json));
                } catch (Throwable ignored) {
                }
                break;
            // Scans for crash files every 30 s while uploads are not stopped, flushing pending
            // files first but only once native state reports loaded. Once upload is stopped, no
            // further scan is posted.
            case 10:
                UploadScheduler instance = (UploadScheduler)payload;
                if (!Npth.isStopUpload()) {
                    if (!UploadScheduler.pendingFiles.isEmpty() && NativeState.loaded) {
                        UploadScheduler.flushPending();
                    }
                    instance.scan();
                    instance.handler.postDelayed(instance.scanTask, 30000L);
                }
                break;
            // Started is set before the native call, so it already reads true while that call
            // runs.
            case 11:
                NativeState.started=true;
                NativeImpl.w();
                break;
            case 12:
                // front-of-queue messages first, then the timed ones
                flushFrontMessages();
                flushTimedMessages();
                break;
            case 13:
                ((TaskFragment)payload).refresh();
                break;
            case 14:
                ((LayoutRefresher)payload).refresh();
                break;
            case 15:
                ((CompletedJob)payload).listener.onJobComplete((CompletedJob)payload);
                break;
            case 16:
                // Each reference the queue yields is handed to cleanup in turn.
                ReferenceCleaner cleaner = (ReferenceCleaner)payload;
                // Blocks on the reference queue until its thread is interrupted, then returns.
                while (true) {
                    try {
                        cleaner.cleanup((TrackedReference)cleaner.queue.remove());
                    } catch (InterruptedException e) {
                        // Restores the interrupt flag before returning, so the thread's owner
                        // still sees the interrupt.
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            case 17:
                ((Action)payload).invoke();
                break;
            // Sends pending events only when allowed: a blocked getConfig leaves config null and
            // nothing is sent, and either blockBackgroundSend or the stored
            // enter_background_not_send preference also suppresses sending.
            case 18:
                AppLogInstance appLog2 = (AppLogInstance)payload;
                LaunchConfig config = null;
                if(!appLog2.isBlocked("getConfig")) config = appLog2.manager.config;
                boolean skipSend = false;
                if(config != null) skipSend = config.blockBackgroundSend || config.prefs.getBoolean("enter_background_not_send", false);
                if(config != null && !skipSend) ((AppLogInstance)payload).sendPending();
                break;
            // Follows the same load, fetch and persist flow as kind 5, but for OaidManager's
            // static oaid fields. It reads the cache with readLatest, logs each step, and passes 1
            // instead of 0 as the last model argument.
            case 19:
                OaidManager manager = (OaidManager)payload;
                OaidStore managerStore = manager.store;
                ReentrantLock managerLock = manager.lock;
                LoggerImpl.get().log(1, null, "Oaid#initOaid", new Object[0]);
                try {
                    managerLock.lock();
                    LoggerImpl.get().log(1, null, "Oaid#initOaid exec", new Object[0]);
                    OaidModel cached = managerStore.readLatest();
                    LoggerImpl.get().log(1, null, "Oaid#initOaid fetch={}", new Object[]{cached});
                    if (cached != null) {
                        OaidManager.oaid = cached.id;
                        OaidManager.oaidMap = (HashMap) cached.toMap();
                    }
                    long startTime = SystemClock.elapsedRealtime();
                    Context context = manager.context;
                    IdSource provider = manager.provider;
                    String id = null;
                    Boolean limited = null;
                    if (provider != null) {
                        OaidResult result = provider.fetch(context);
                        if (result != null) {
                            id = result.id;
                            limited = result.limited;
                            if (result instanceof DetailedOaidResult) {
                                manager.extras = ((DetailedOaidResult) result).extras;
                            }
                        }
                    }
                    Pair<String, Boolean> pair = new Pair<>(id, limited);
                    long elapsed = SystemClock.elapsedRealtime() - startTime;
                    OaidModel loaded = null;
                    if (pair.first != null) {
                        // A cached count of 2 becomes 3; with no cache the count -1 is raised to 1
                        // and the null request id becomes a random UUID.
                        String requestId = cached != null ? cached.requestId : null;
                        int queryTimes = -1;
                        if (cached != null) {
                            queryTimes = cached.queryTimes.intValue() + 1;
                        }
                        if (TextUtils.isEmpty(requestId)) {
                            requestId = UUID.randomUUID().toString();
                        }
                        if (queryTimes <= 0) {
                            queryTimes = 1;
                        }
                        loaded = new OaidModel(pair.first, requestId, pair.second, Long.valueOf(elapsed), Long.valueOf(System.currentTimeMillis()), Integer.valueOf(queryTimes), manager.extras, 1);
                        managerStore.prefs.edit().putString("oaid", loaded.toJson().toString()).apply();
                    }
                    if (loaded != null) {
                        OaidManager.oaid = loaded.id;
                        OaidManager.oaidMap = (HashMap) loaded.toMap();
                    }
                    LoggerImpl.get().log(1, null, "Oaid#initOaid oaidModel={}", new Object[]{loaded});
                } finally {
                    // Unlocking first lets observers and the listener run without the OAID lock.
                    // They are notified even when the fetch threw, with whatever oaid is current
                    // at that point.
                    managerLock.unlock();
                    IOaidObserver.Oaid oaidValue = new IOaidObserver.Oaid(OaidManager.oaid);
                    Object[] snapshot = null;
                    // Observers are copied under their own monitor, so registrations during
                    // notification don't affect this pass; snapshot stays null when there are
                    // none.
                    synchronized (OaidManager.observers) {
                        if (OaidManager.observers.size() > 0) snapshot = OaidManager.observers.toArray();
                    }
                    OaidManager.notifyObservers(oaidValue, snapshot);
                    OaidListener listener = OaidManager.listener;
                    if (listener != null) {
                        listener.onOaidLoaded(OaidManager.oaidMap);
                    }
                }
                break;
            // Does the same per-path, per-key cleanup as kind 3, but sends a failed key to the
            // error logger rather than printing its stack trace.
            case 20:
                try {
                    for(int i=0; i<((DeprecatedFileCleaner) payload).paths.size(); i++) {
                        String[] text={"openudid", "clientudid", "serial_number", "sim_serial_number", "udid", "device_id",};
                        for(int j=0; j<6; j++) {
                            String key = text[j];
                            try {
                                ((DeprecatedFileCleaner)payload).clean(((DeprecatedFileCleaner) payload).paths.get(i), key);
                            } catch(Exception failure) {
                                ((LoggerImpl) LoggerImpl.get()).error(null, "DeprecatedFileCleaner execute failed", failure, new Object[0]);
                            }
                        }
                    }
                } catch(Exception ignored) {
                }
                break;
            // Success counterpart of DispatchTask kind 1, which reports failure to the same
            // UploadRunnable callback; a null callback turns both into no-ops.
            case 21:
                ResultCallback resultCallback = ((UploadRunnable)payload).callback;
                if(resultCallback!=null) resultCallback.onSuccess();
                break;
            // Skipped when the activity holder's reference yields null; anything thrown while
            // walking that activity's views is logged with code 7.
            case 22:
                ViewScanTask scanTask = (ViewScanTask)payload;
                Activity activity = scanTask.tracker.activityHolder.ref.get();
                if (activity != null) {
                    ViewTracker viewTracker = scanTask.tracker;
                    viewTracker.getClass();
                    try {
                        Map map = viewTracker.viewsByActivity.get(activity);
                        if(map != null) {
                            Iterator iterator = map.entrySet().iterator();
                            if (iterator.hasNext()) {
                                Map.Entry entry = (Map.Entry) iterator.next();
                                entry.getKey();
                                Intrinsics.checkNotNull(entry.getValue());
                                throw null;
                            }
                        }
                    } catch(Throwable failure) {
                        viewTracker.owner.logger.error(7, "Run task failed", failure);
                    }
                }
                break;
            // Calls every listener with the current wall-clock time, then re-sends this same task
            // 30 s later through the ticker's handler, forming a repeating tick. An
            // OutOfMemoryError is swallowed, and if it strikes before the re-send, the repetition
            // ends.
            case 23:
                try {
                    for (TimeEventListener lister : ((PeriodicTicker) payload).listeners) {
                        lister.onTimeEvent(System.currentTimeMillis());
                    }
                    PeriodicTicker ticker = (PeriodicTicker) payload;
                    TimerHandler tickerHandler = ticker.handler;
                    tickerHandler.sendDelayed(Message.obtain(tickerHandler.handler, this), 30000L);
                } catch (OutOfMemoryError ignored) {
                }
                break;
            // The same repeating 30 s tick as kind 23, for a ListenerTicker payload.
            case 24:
                try {
                    for (TimeEventListener listerw : ((ListenerTicker) payload).listeners) {
                        listerw.onTimeEvent(System.currentTimeMillis());
                    }
                    ListenerTicker listenerTicker = (ListenerTicker) payload;
                    TimerHandler listenerHandler = listenerTicker.handler;
                    listenerHandler.sendDelayed(Message.obtain(listenerHandler.handler, this), 30000L);
                } catch (OutOfMemoryError ignored) {
                }
                break;
            // Both flush helpers take their TimerHandler branch here, since kind 25 falls to their
            // default case.
            case 25:
                flushFrontMessages();
                flushTimedMessages();
                break;
            case 26:
                LotteryDialog dialog = (LotteryDialog)payload;
                dialog.onSelected.invoke();
                break;
            // Drives one settling step of a bottom sheet. Clearing posted lets the tracker
            // schedule itself again, which it does while the drag helper keeps settling.
            case 27:
                SettleTracker tracker = (SettleTracker)payload;
                tracker.posted = false;
                BottomSheetBehavior sheetBehavior = (BottomSheetBehavior)tracker.behavior;
                boolean settling;
                ViewDragHelper dragHelper = sheetBehavior.viewDragHelper;
                if(dragHelper != null && dragHelper.continueSettling(true)) settling = true;
                else settling = false;
                if (settling) {
                    tracker.schedule(tracker.targetState);
                } else {
                    BottomSheetBehavior behavior = (BottomSheetBehavior)tracker.behavior;
                    // When settling ends, the target state is committed only if the sheet is still
                    // in STATE_SETTLING, so a state set in the meantime isn't overwritten.
                    if(behavior.state == BottomSheetBehavior.STATE_SETTLING) behavior.setStateInternal(tracker.targetState);
                }
                break;
            // Any kind not listed above lands here, and its payload must be a View.
            default:
                // Asks for the soft keyboard on the View payload with SHOW_IMPLICIT.
                InputMethodManager inputManager = (InputMethodManager)((View)payload).getContext().getSystemService("input_method");
                inputManager.showSoftInput((View)payload,InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Builds the kind-18 pending-send task for an AppLogInstance.
     */
    public MultiTask(AppLogInstance appLog) {
        this.kind=18;
        this.payload=appLog;
    }

    /**
     * Wraps another task as kind 4, so its exceptions are printed instead of propagating.
     */
    public MultiTask(MultiTask target) {
        this.kind=4;
        this.payload=target;
    }
}
