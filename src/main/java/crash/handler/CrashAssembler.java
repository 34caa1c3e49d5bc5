package crash.handler;

import java.io.File;

import event.EventData;

/**
 * The crash-specific part of a report, given to CrashHandler.handle as its task: assemble adds the
 * crash's own fields (stack, thread, ...) to data and returns it; crashDir is where the report is
 * saved, or null for a new directory in the CrashFileStore.
 */
public interface CrashAssembler {
    EventData assemble(EventData data);

    File crashDir();
}
