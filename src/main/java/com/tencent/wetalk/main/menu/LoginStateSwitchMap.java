/*
 * Maps each AuthEvent.Type ordinal to a switch case number: AUTH_CLEARED maps to 1, AUTH_CREATED
 * maps to 2, and every other type keeps the array's default of 0.
 */
package com.tencent.wetalk.main.menu;

public final class LoginStateSwitchMap {
    public static final int[] $SwitchMap$com$tencent$wglogin$datastruct$AuthEvent$Type = new int[com.tencent.wglogin.datastruct.AuthEvent.Type.values().length];

    static {
        $SwitchMap$com$tencent$wglogin$datastruct$AuthEvent$Type[com.tencent.wglogin.datastruct.AuthEvent.Type.AUTH_CLEARED.ordinal()] = 1;
        $SwitchMap$com$tencent$wglogin$datastruct$AuthEvent$Type[com.tencent.wglogin.datastruct.AuthEvent.Type.AUTH_CREATED.ordinal()] = 2;
    }
}
