// Stand-in for the maker's IM native core (not rebuilt): a task the core asks the app to run.
package com.tencent.imcore;

public class RunClosure {
    public void run() {
    }
}
