package com.tencent.wetalk.core;

/**
 * Names the auth event listener that an AuthMonitor or AuthHolder takes.
 */
public final class AuthCenter {
    private AuthCenter() {
    }

    public interface AuthListener extends AuthHolder.AuthListener {
    }
}
