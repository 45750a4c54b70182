/*
 * Single-method callback for a member back click, taking and returning nothing.
 */
package com.tencent.wetalk.main;

public interface MemberBackListener {
    void onMemberBackClick();
}
