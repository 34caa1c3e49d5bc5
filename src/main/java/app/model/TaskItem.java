package app.model;

/** A reward box of the task tab: opens once the progress counter reaches {@link #target}. */
public final class TaskItem {
    public final int target;
    public boolean completed;

    public TaskItem(int target) {
        this.target = target;
    }
}
