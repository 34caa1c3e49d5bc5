package app.helper;

import android.content.Context;

import java.io.File;

/** Start counter state of the crash SDK: the count read from disk and when this start began. */
public final class ConfigState {
    public final Context context;
    public int startCount;
    public long startUptime;
    public boolean started;
    public boolean initialized;
    public StateListener listener;
    public Object settings;

    public ConfigState(Context context) {
        this.context = context;
    }

    /** The file holding the start count, under the app's own files directory. */
    public File getCounterFile() {
        File dir = new File(context.getFilesDir(), "npth");
        dir.mkdirs();
        return new File(dir, "start_count");
    }
}
