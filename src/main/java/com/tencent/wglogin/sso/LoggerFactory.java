/*
 * Creates TaggedLogger instances that pair the fixed "Login-Sso" string with a caller's tag.
 */
package com.tencent.wglogin.sso;

import unnamed.Logger3.TaggedLogger;

public class LoggerFactory {
    /**
     * 用于创建sso库内部使用的logger
     */
    public static TaggedLogger createLogger(String tag) {
        return new TaggedLogger("Login-Sso", tag);
    }
}
