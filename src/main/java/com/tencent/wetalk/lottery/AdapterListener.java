/*
 * Empty marker interface for the listener that LotteryMemberAdapter stores.
 */
package com.tencent.wetalk.lottery;

public interface AdapterListener {
}
