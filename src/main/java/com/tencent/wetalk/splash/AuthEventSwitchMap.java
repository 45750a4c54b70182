/*
 * Maps AuthEvent.Type ordinals to case numbers; AUTH_CREATED gets 1 and every other type keeps the
 * default 0.
 */
package com.tencent.wetalk.splash;

import com.tencent.wglogin.datastruct.AuthEvent;

public final class AuthEventSwitchMap {
    public static final int[] $SwitchMap$com$tencent$wglogin$datastruct$AuthEvent$Type = new int[AuthEvent.Type.values().length];

    static {
        $SwitchMap$com$tencent$wglogin$datastruct$AuthEvent$Type[AuthEvent.Type.AUTH_CREATED.ordinal()] = 1;
    }
}
