/*
 * Event carrying the id of a newly created lottery; equality, hashCode and toString depend only on
 * lotteryId, so two events with the same id are equal.
 */
package com.tencent.wetalk.lottery;

import kotlin.jvm.internal.Intrinsics;

public final class CreateLotterySuccessEvent {
    private final String lotteryId;

    public final String getLotteryId() {
        return this.lotteryId;
    }

    public CreateLotterySuccessEvent(String lotteryId) {
        // Rejects a null id, so the field is never null and hashCode always returns the id's own
        // hash rather than 0.
        Intrinsics.checkParameterIsNotNull(lotteryId, "lotteryId");
        this.lotteryId = lotteryId;
    }

    @Override
    public String toString() {
        return "CreateLotterySuccessEvent(lotteryId=" + this.lotteryId + ")";
    }

    @Override
    public int hashCode() {
        String id = this.lotteryId;
        return id != null ? id.hashCode() : 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CreateLotterySuccessEvent) {
                CreateLotterySuccessEvent event = (CreateLotterySuccessEvent) other;
                if (Intrinsics.areEqual((Object) this.lotteryId, (Object) event.lotteryId)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
