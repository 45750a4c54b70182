// Stand-in for the QQ sign-in SDK's password store: its native library is not loaded, so it holds no password.
package com.tencent.open.web.security;

public final class JniInterface {
    public static boolean isJniOk = false;

    private JniInterface() {
    }

    public static void clearAllPWD() {
    }
}
