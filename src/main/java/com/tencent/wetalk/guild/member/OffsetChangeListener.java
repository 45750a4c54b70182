/*
 * Callback that receives two count deltas; the implementation shown adds both to the member
 * title's counts.
 */
package com.tencent.wetalk.guild.member;

public interface OffsetChangeListener {
    void onOffsetChanged(int addJoinCount, int addQuitCount);
}
