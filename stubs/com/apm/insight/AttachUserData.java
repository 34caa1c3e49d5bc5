// Stand-in for the crash SDK's com.apm.insight.AttachUserData: extra key/values added to a report.
package com.apm.insight;

import java.util.Map;

public interface AttachUserData {
    Map<? extends String, ? extends String> getUserData(CrashType type);
}
