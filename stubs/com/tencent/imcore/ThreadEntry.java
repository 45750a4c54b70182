// Stand-in for the maker's IM native core (not rebuilt): a thread body the core asks the app to run.
package com.tencent.imcore;

public class ThreadEntry {
    public void run() {
    }
}
