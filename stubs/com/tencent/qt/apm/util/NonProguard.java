// Stand-in for the maker's performance-monitor library: marks classes whose names must stay as written.
package com.tencent.qt.apm.util;

public interface NonProguard {
}
