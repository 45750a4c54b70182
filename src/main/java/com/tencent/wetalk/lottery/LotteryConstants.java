/*
 * Empty final class that declares no constants or members.
 */
package com.tencent.wetalk.lottery;

public final class LotteryConstants {
}
