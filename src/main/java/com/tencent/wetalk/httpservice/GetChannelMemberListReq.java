/*
 * Paged request for a channel's members: the channel id, the position to start from and how many
 * entries to return, serialized as channel_id, start_position and count. Equality and hashing
 * cover all three fields.
 */
package com.tencent.wetalk.httpservice;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class GetChannelMemberListReq {
    @SerializedName("channel_id")
    private String channelId;
    @SerializedName("count")
    private int count;
    @SerializedName("start_position")
    private int startPosition;

    public GetChannelMemberListReq(String channelId, int startPosition, int count) {
        // Throws if channelId is null; the two ints are stored as given, with no range check on
        // negative or zero values.
        Intrinsics.checkParameterIsNotNull(channelId, "channelId");
        this.channelId = channelId;
        this.startPosition = startPosition;
        this.count = count;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this != obj) {
            // Equal only when id, start and count all match; the id is compared null-safely and
            // the two ints as plain values.
            return (obj instanceof GetChannelMemberListReq) && Intrinsics.areEqual(this.channelId, ((GetChannelMemberListReq) obj).channelId) && this.startPosition == ((GetChannelMemberListReq) obj).startPosition && this.count == ((GetChannelMemberListReq) obj).count;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        String str = this.channelId;
        // Folds fields with the multiplier 31: for id hash h, start 10 and count 20 the result is
        // (h*31+10)*31+20, with int overflow wrapping silently.
        return ((((str != null ? str.hashCode() : 0) * 31) + this.startPosition) * 31) + this.count;
    }

    @Override // java.lang.Object
    public String toString() {
        return "GetChannelMemberListReq(channelId=" + this.channelId + ", startPosition=" + this.startPosition + ", count=" + this.count + ")";
    }
}
