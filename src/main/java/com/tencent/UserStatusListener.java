package com.tencent;

/** Told of changes to the signed-in user's IM status. */
public interface UserStatusListener {
}
