/*
 * Holds one LotteryInfo in a final field and serves as an event value: two events are equal when
 * their lotteryInfo values match per Intrinsics.areEqual, and hashCode and toString are built from
 * that same field.
 */
package com.tencent.wetalk.lottery;

import com.tencent.wetalk.httpservice.model.LotteryInfo;

import kotlin.jvm.internal.Intrinsics;

public final class ClickToDetailEvent {
    private final LotteryInfo lotteryInfo;

    public ClickToDetailEvent(LotteryInfo lotteryInfo) {
        // Throws if lotteryInfo is null, so every constructed event has a non-null field and the
        // null branch in hashCode is never taken.
        Intrinsics.checkParameterIsNotNull(lotteryInfo, "lotteryInfo");
        this.lotteryInfo = lotteryInfo;
    }

    public final LotteryInfo getLotteryInfo() {
        return this.lotteryInfo;
    }

    @Override
    public String toString() {
        return "ClickToDetailEvent(lotteryInfo=" + this.lotteryInfo + ")";
    }

    @Override
    public int hashCode() {
        LotteryInfo info = this.lotteryInfo;
        return info != null ? info.hashCode() : 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ClickToDetailEvent) {
                ClickToDetailEvent event = (ClickToDetailEvent) other;
                if (Intrinsics.areEqual(this.lotteryInfo, event.lotteryInfo)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
