// Stand-in for the analytics SDK's com.bytedance.applog.IOaidObserver (not served): an observer of
// the OAID, and the value it receives. Called members only.
package com.bytedance.applog;

public interface IOaidObserver {
    void onOaidLoaded(Oaid oaid);

    final class Oaid {
        public final String id;

        public Oaid(String id) {
            this.id = id;
        }
    }
}
