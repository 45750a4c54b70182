/*
 * Callback that receives two int values when a position changes.
 */
package com.tencent.wetalk.guild.member;

public interface IndexChangeListener {
    void onPositionChanged(int i, int i2);
}
