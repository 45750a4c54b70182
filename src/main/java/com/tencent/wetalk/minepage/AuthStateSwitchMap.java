/*
 * Maps AuthEvent.Kind ordinals to case numbers so that switch statements can branch on the kind.
 */
package com.tencent.wetalk.minepage;

import com.tencent.wglogin.datastruct.AuthEvent;

/**
 * AuthEvent.Kind 在 switch 语句中使用的序号映射表
 */
public final class AuthStateSwitchMap {
    /**
     * Sized to the number of kinds, so any ordinal is a valid index; every kind other than
     * AUTH_CLEARED reads 0.
     */
    public static final int[] $SwitchMap$com$tencent$wglogin$datastruct$b$a = new int[AuthEvent.Kind.values().length];

    static {
        $SwitchMap$com$tencent$wglogin$datastruct$b$a[AuthEvent.Kind.AUTH_CLEARED.ordinal()] = 1;
    }
}
