// Stand-in for the crash SDK's shrunk marker interface com.apm.insight.c_2 (a monitor component
// the SDK registers); it declares no members of its own.
package com.apm.insight;

public interface c_2 {
}
