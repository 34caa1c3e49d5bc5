/*
 * Starts the OAID fetch on a new thread named oaid-init, which runs MultiTask kind 19 with this
 * manager. The OAID value, its map, the observer list and the single listener are static, so all
 * instances share them. Observers register through addObserver while holding the list's monitor.
 * notifyObservers works on a snapshot array that it is handed, not on the list, so callbacks run
 * without that lock.
 */
package app.crypto;

import android.content.Context;

import com.bytedance.applog.IOaidObserver;

import crash.bus.OaidStore;
import crash.bus.IdSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import task.MultiTask;

/**
 * The analytics SDK's OAID loader: initOaid fetches the OAID from its provider off the main thread
 * (MultiTask kind 19), stores it, and tells the observers and the listener.
 */
public final class OaidManager {
    public static volatile String oaid;
    public static volatile HashMap oaidMap;
    public static final List<IOaidObserver> observers = new ArrayList<>();
    public static volatile OaidListener listener;

    public final Context context;
    public final IdSource provider;
    public final OaidStore store;
    public final ReentrantLock lock = new ReentrantLock();
    public Map<String, String> extras;

    public OaidManager(Context context, IdSource provider) {
        this.context = context;
        this.provider = provider;
        this.store = new OaidStore(context, "oaid_manager");
    }

    public void initOaid() {
        // Each call starts another thread with the same name.
        new Thread(new MultiTask(19, this), "oaid-init").start();
    }

    public static void addObserver(IOaidObserver observer) {
        synchronized (observers) {
            observers.add(observer);
        }
    }

    /**
     * A null snapshot tells no one. Every element must be an IOaidObserver, or the cast throws
     * partway through the loop.
     */
    public static void notifyObservers(IOaidObserver.Oaid value, Object[] snapshot) {
        if (snapshot == null) {
            return;
        }
        for (Object observer : snapshot) {
            ((IOaidObserver) observer).onOaidLoaded(value);
        }
    }
}
