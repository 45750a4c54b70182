/*
 * Receives an auth failure, typed as no auth, invalid auth or kicked out, together with a
 * ResumeListener the implementer can call.
 */
package com.tencent.wglogin.wgaccess;

public interface AuthProvider {
    void onAuthFailure(AuthError error, ResumeListener resumer);

    /**
     * 当前授权错误
     */
    enum AuthError {
        /**
         * 当前无授权
         */
        NO_AUTH,
        /**
         * 当前授权无效
         */
        INVALID,
        /**
         * 被踢下线
         */
        KICK_OUT
    }

}
