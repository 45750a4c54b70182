/*
 * Receives the user limit chosen in the limit dialog, where 0 means no limit.
 */
package com.tencent.wetalk.channel;

public interface UserLimitCallback {
    void onUserLimitSelected(int i);
}
