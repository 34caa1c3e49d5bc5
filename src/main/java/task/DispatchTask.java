/*
 * Delivers one int to one of three targets, picked by kind: a network-upload error code (kind 0),
 * an upload failure code (kind 1), or a scroll position for any other kind.
 */
package task;

import app.crypto.UploadRunnable;

import callback.ResultCallback;

import ui.MonthScroller;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final int value;
    public final Object target;
    /**
     * Arguments come as target, value, kind, unlike the field order, so DispatchTask(task, 1, 0)
     * means kind 0 with value 1.
     */
    public DispatchTask(Object target, int value, int kind) {
        this.kind=kind;
        this.target=target;
        this.value=value;
    }

    @Override
    public final void run() {
        switch(kind) {
            case 0:
                Callback callback = ((NetworkUploadTask)target).callback;
                if(callback!=null) callback.forward(value);
                break;
            case 1:
                ResultCallback listener = ((UploadRunnable)target).callback;
                if(listener!=null) listener.onFailure(value);
                break;
            default:
                ((MonthScroller)target).recyclerView.smoothScrollToPosition(value);
        }
    }
}
