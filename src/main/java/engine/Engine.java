package engine;

import android.os.Handler;

import app.crypto.AppLogInstance;
import app.crypto.LaunchConfig;

import java.io.File;

import task.MultiTask;

/**
 * The analytics engine: start builds the launch event on the engine's handler (MultiTask kind 2),
 * stores it and, once a device id is known, dispatches the stored events (kind 1).
 */
public final class Engine {
    public final AppLogInstance appLog;
    public final LaunchConfig config;
    public final Handler handler;
    public Session session = new Session();
    public Object options;
    public Object pendingEvent;
    private final EventStore store;

    public Engine(AppLogInstance appLog, LaunchConfig config, Handler handler) {
        this.appLog = appLog;
        this.config = config;
        this.handler = handler;
        this.options = config;
        this.store = new EventStore(new File(config.getContext().getFilesDir(), "applog/events.txt"));
        appLog.manager = this;
    }

    public void start() {
        handler.post(new MultiTask(2, this));
    }

    public EventStore getStore() {
        return store;
    }

    /** Sends the stored events, event among them when it is one not yet stored. */
    public void dispatch(Object event) {
        pendingEvent = null;
        appLog.sendPending();
    }
}
