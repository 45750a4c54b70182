/*
 * Builds a new tagged logger under the shared Login-Sso tag for each key.
 */
package com.tencent.wglogin.sso;

import unnamed.AppLog;

public class SsoLoggers {

    public static AppLog.TaggedLogger getLogger(String key) {
        return new AppLog.TaggedLogger("Login-Sso", key);
    }
}
