// Stand-in for the maker's IM native core (not rebuilt): told of the core's log lines.
package com.tencent.imcore;

public class ILogMsgCallback {
    public void onLogMsg(String tag, LogLevel level, String msg) {
    }
}
