// Stand-in for the maker's IM native core (not rebuilt): told of the core's log lines.
package com.tencent.imcore;

public class ILogMsgCallback {
    /** The core no longer owns this callback. */
    public void swigReleaseOwnership() {
    }

    public void onLogMsg(String tag, LogLevel level, String msg) {
    }
}
