package com.tencent.wetalk.core;

/**
 * Names the auth event listener that an AuthMonitor or AuthHolder takes.
 */
public final class AuthManager {
    private AuthManager() {
    }

    public interface AuthEventListener extends AuthHolder.AuthListener {
    }
}
