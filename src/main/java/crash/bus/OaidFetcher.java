package crash.bus;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import task.MultiTask;

/**
 * Fetches the OAID from its source off the main thread (MultiTask kind 5), keeping the last one
 * in its store; oaid and oaidMap hold the current values.
 */
public final class OaidFetcher {
    public static volatile String oaid;
    public static final List<Object> observers = new ArrayList<>();

    public final Context context;
    public final IdSource source;
    public final OaidStore store;
    public final ReentrantLock lock = new ReentrantLock();
    public volatile HashMap oaidMap;
    public Map<String, String> extras;

    public OaidFetcher(Context context, IdSource source) {
        this.context = context;
        this.source = source;
        this.store = new OaidStore(context, "oaid_fetcher");
    }

    public void start() {
        new Thread(new MultiTask(5, this), "oaid-fetch").start();
    }
}
