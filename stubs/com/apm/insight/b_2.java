// Stand-in for the crash SDK's com.apm.insight.b_2: the inner-error reporter singleton. Callers
// null-check b_2.a before reporting.
package com.apm.insight;

public final class b_2 {
    public static final b_2 a = new b_2();

    private b_2() {
    }
}
