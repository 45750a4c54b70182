package com.tencent.wetalk.main.menu;

import com.tencent.wglogin.datastruct.AuthEvent;

/**
 * Only cleared and created are listed; every other auth type maps to 0, the default branch.
 */
public final class AuthEventTypeSwitchMap {
    // Maps each auth event type ordinal to its switch case index.
    public static final int[] $SwitchMap$com$tencent$wglogin$datastruct$AuthEvent$Type = new int[AuthEvent.Kind.values().length];

    static {
        $SwitchMap$com$tencent$wglogin$datastruct$AuthEvent$Type[AuthEvent.Kind.AUTH_CLEARED.ordinal()] = 1;
        $SwitchMap$com$tencent$wglogin$datastruct$AuthEvent$Type[AuthEvent.Kind.AUTH_CREATED.ordinal()] = 2;
    }
}
