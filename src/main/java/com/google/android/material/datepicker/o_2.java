package com.google.android.material.datepicker;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The month list of a date picker, written from its callers: h is the list that DispatchTask
 * scrolls to a month's position.
 */
public class o_2 {
    public final RecyclerView h;

    public o_2(RecyclerView h) {
        this.h = h;
    }

    public void scrollToMonth(int position) {
        h.post(new task.DispatchTask(this, position, 2));
    }
}
