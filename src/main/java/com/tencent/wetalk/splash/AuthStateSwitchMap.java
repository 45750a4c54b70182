/*
 * Holds a lookup from each AuthEvent.Kind ordinal to a case number: AUTH_CREATED maps to 1 and
 * every other kind stays 0.
 */
package com.tencent.wetalk.splash;

import com.tencent.wglogin.datastruct.AuthEvent;

public final class AuthStateSwitchMap {
    /**
     * The array is sized by the enum's value count, so every ordinal has a slot that defaults to
     * 0.
     */
    public static final int[] $SwitchMap$com$tencent$wglogin$datastruct$AuthEvent$Kind = new int[AuthEvent.Kind.values().length];

    static {
        $SwitchMap$com$tencent$wglogin$datastruct$AuthEvent$Kind[AuthEvent.Kind.AUTH_CREATED.ordinal()] = 1;
    }
}
