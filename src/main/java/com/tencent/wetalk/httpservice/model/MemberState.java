/*
 * Names the four display states a group member can be in.
 */
package com.tencent.wetalk.httpservice.model;

public enum MemberState {
    NORMAL,
    INPUT, /*正在输入*/
    FRESH,
    SPEAKING, /*正在对讲*/
}
