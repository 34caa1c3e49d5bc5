// Stand-in for the crash SDK's shrunk marker interface com.apm.insight.d_2 (a common-params
// provider the SDK registers); it declares no members of its own.
package com.apm.insight;

public interface d_2 {
}
