/*
 * Empty final class with no members.
 */
package com.tencent.wetalk.lottery;

public final class LotteryPlaceholder {

}
