package crash.handler;

import event.EventData;

/**
 * Builds the report of one crash type.
 */
public abstract class CrashHandler {
    /**
     * Completes log (a new report when null) with the task's fields (task is a CrashAssembler, or
     * null) and the common fields, saves it when save is set, and returns it.
     */
    public abstract EventData handle(EventData log, Object task, boolean save);
}
