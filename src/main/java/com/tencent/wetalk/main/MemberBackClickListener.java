/*
 * Single-method callback invoked for a member back click. Implementers choose the action.
 */
package com.tencent.wetalk.main;

public interface MemberBackClickListener {

    void onMemberBackClick();
}
