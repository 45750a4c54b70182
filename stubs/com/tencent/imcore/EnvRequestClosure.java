// Stand-in for the maker's IM native core (not rebuilt): waits for the answer of a request the core asked the app to send.
package com.tencent.imcore;

public class EnvRequestClosure {
    public void done(byte[] response) {
    }

    public void fail(int code, String msg) {
    }

    public void release() {
    }
}
