/*
 * Adds no members; exposes UserStatusListener under a public type here.
 */
package com.tencent.imsdk;

import com.tencent.UserStatusListener;

public abstract interface TIMUserStatusListener extends UserStatusListener
{
}
