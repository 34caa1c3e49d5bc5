package app.deviceid;

import android.util.Log;

import crash.handler.CrashAssembler;

import event.EventData;

import java.io.File;

/**
 * The crash being filed by IdentifierHelper.reportCrash: the crash handler calls assemble to put
 * the crash's own fields into the report. Type 0 is a JAVA crash, 1 a LAUNCH crash.
 */
public final class CrashTask implements CrashAssembler {
    public final IdentifierHelper owner;
    public final Throwable throwable;
    public final boolean fatal;
    public final long crashTime;
    public final String crashFileDate;
    public final boolean isOOM;
    public final Thread crashThread;
    public final String dirName;
    public final File directory;
    public final int type;

    public CrashTask(IdentifierHelper owner, Throwable throwable, boolean fatal, long crashTime, String crashFileDate,
            boolean isOOM, Thread crashThread, String dirName, File directory, int type) {
        this.owner = owner;
        this.throwable = throwable;
        this.fatal = fatal;
        this.crashTime = crashTime;
        this.crashFileDate = crashFileDate;
        this.isOOM = isOOM;
        this.crashThread = crashThread;
        this.dirName = dirName;
        this.directory = directory;
        this.type = type;
    }

    /** Puts the stack, thread, time, OOM and fatal flags into the report and returns it. */
    @Override
    public EventData assemble(EventData data) {
        try {
            data.json.put("data", Log.getStackTraceString(throwable));
            data.json.put("crash_thread_name", crashThread != null ? crashThread.getName() : "");
            data.json.put("crash_time", crashTime);
            data.json.put("is_oom", isOOM);
            data.json.put("is_fatal", fatal);
            data.json.put("crash_file_date", crashFileDate);
            data.json.put("launch_crash", type == 1);
        } catch (Throwable th) {
            render.arc.DeviceIdProvider.reportInnerError("NPTH_CATCH", th);
        }
        return data;
    }

    /** The directory reportCrash made for this crash. */
    @Override
    public File crashDir() {
        return directory;
    }
}
