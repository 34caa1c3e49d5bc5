// Stand-in for the crash SDK's com.apm.insight.CrashInfoCallback: files an app wants uploaded
// with a crash, and the notice that they were uploaded.
package com.apm.insight;

import java.io.File;
import java.util.List;

public interface CrashInfoCallback {
    File[] crashFileList(CrashType type);

    void onFileUpload(List<File> files);
}
