package app.crypto;

/** Marks a crash callback that files reports (IdentifierHelper.reportCrash); no members are called. */
public interface CrashReportCallback {
}
