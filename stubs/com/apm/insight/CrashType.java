// Stand-in for the crash SDK's com.apm.insight.CrashType (the SDK is not available here).
package com.apm.insight;

public enum CrashType {
    LAUNCH("launch"),
    JAVA("java"),
    CUSTOM_JAVA("custom_java"),
    NATIVE("native"),
    ANR("anr"),
    BLOCK("block"),
    ENSURE("ensure"),
    DART("dart"),
    ALL("all");

    private final String name;

    CrashType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
