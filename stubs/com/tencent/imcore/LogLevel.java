// Stand-in for the maker's IM native core (not rebuilt): log levels, by number.
package com.tencent.imcore;

public enum LogLevel {
    kNone, kError, kWarn, kInfo, kDebug;

    public int swigValue() {
        return ordinal();
    }
}
