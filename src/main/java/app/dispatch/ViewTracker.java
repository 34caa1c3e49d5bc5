package app.dispatch;

import android.app.Activity;
import android.view.View;

import app.crypto.AppLogInstance;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Views the analytics SDK watches, per activity, all held weakly; activityHolder is the activity
 * currently in front.
 */
public final class ViewTracker {
    /** Weak reference to the activity in front. */
    public static final class ActivityHolder {
        public volatile WeakReference<Activity> ref = new WeakReference<>(null);
    }

    public final AppLogInstance owner;
    public final ActivityHolder activityHolder = new ActivityHolder();
    public final Map<Activity, WeakHashMap<View, Object>> viewsByActivity = new WeakHashMap<>();

    public ViewTracker(AppLogInstance owner) {
        this.owner = owner;
    }

    public void onResumed(Activity activity) {
        activityHolder.ref = new WeakReference<>(activity);
    }

    public void track(Activity activity, View view, Object info) {
        WeakHashMap<View, Object> views = viewsByActivity.get(activity);
        if (views == null) {
            views = new WeakHashMap<>();
            viewsByActivity.put(activity, views);
        }
        views.put(view, info);
    }
}
