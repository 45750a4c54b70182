package com.tencent.wetalk.minepage;

import com.tencent.wglogin.datastruct.AuthEvent;

/**
 * AuthEvent.Type 在 switch 语句中使用的序号映射表
 */
public final class AuthStateSwitchMap {
    public static final int[] $SwitchMap$com$tencent$wglogin$datastruct$b$a = new int[AuthEvent.Type.values().length];

    static {
        $SwitchMap$com$tencent$wglogin$datastruct$b$a[AuthEvent.Type.AUTH_CLEARED.ordinal()] = 1;
    }
}
