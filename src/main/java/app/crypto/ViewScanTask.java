package app.crypto;

import app.dispatch.ViewTracker;

/**
 * Scans the tracked views of the activity in front (MultiTask kind 22).
 */
public final class ViewScanTask {
    public final ViewTracker tracker;

    public ViewScanTask(ViewTracker tracker) {
        this.tracker = tracker;
    }
}
