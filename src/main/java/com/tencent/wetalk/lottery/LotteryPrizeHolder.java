/*
 * Empty final class with no fields or methods.
 */
package com.tencent.wetalk.lottery;

public final class LotteryPrizeHolder {
}
