package ui;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The month list of a date picker: recyclerView is the list that DispatchTask scrolls to a
 * month's position.
 */
public class MonthScroller {
    public final RecyclerView recyclerView;

    public MonthScroller(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void scrollToMonth(int position) {
        recyclerView.post(new task.DispatchTask(this, position, 2));
    }
}
