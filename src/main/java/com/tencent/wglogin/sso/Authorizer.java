package com.tencent.wglogin.sso;

import android.app.Activity;

/**
 * NOTICE: Every AuthManager can only use it's own authorizer at a time!!!
 */
public interface Authorizer
{
	/**
	 * start authorization from the given activity.
	 *
	 * @param activity activity
	 */
	void startAuth(Activity activity);

	/**
	 * start authorization with arguments.
	 *
	 * @param args params according to platform
	 */
	void commitAuthSeed(Object... args);
}
