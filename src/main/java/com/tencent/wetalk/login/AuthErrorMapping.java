/*
 * Static lookup table that maps each AuthError constant, by its ordinal, to a small case number
 * used when switching over AuthError values.
 */
package com.tencent.wetalk.login;

import com.tencent.wglogin.datastruct.AuthError;

/**
 * AuthError 的 switch 序号映射表
 */
public final class AuthErrorMapping {

	/**
	 * Only UNINSTALL and CANCELED get nonzero entries (1 and 2), and every other AuthError ordinal
	 * keeps the default 0.
	 */
	public static final int[] $SwitchMap$com$tencent$wglogin$datastruct$AuthError = new int[AuthError.values().length];

	static {
		$SwitchMap$com$tencent$wglogin$datastruct$AuthError[AuthError.UNINSTALL.ordinal()] = 1;
		$SwitchMap$com$tencent$wglogin$datastruct$AuthError[AuthError.CANCELED.ordinal()] = 2;
	}
}
