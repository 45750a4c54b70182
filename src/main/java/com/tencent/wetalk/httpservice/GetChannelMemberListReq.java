package com.tencent.wetalk.httpservice;

import unnamed.Qj;
import unnamed.nJ;

/**
 * Paged member request. startPosition and count are stored as given, with no range or sign check
 * here.
 */
public final class GetChannelMemberListReq {
    @Qj("channel_id")
    private String channelId;
    @Qj("count")
    private int count;
    @Qj("start_position")
    private int startPosition;

    public GetChannelMemberListReq(String channelId, int startPosition, int count) {
        nJ.b(channelId, "channelId");
        this.channelId = channelId;
        this.startPosition = startPosition;
        this.count = count;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof GetChannelMemberListReq) && nJ.a(this.channelId, ((GetChannelMemberListReq) obj).channelId) && this.startPosition == ((GetChannelMemberListReq) obj).startPosition && this.count == ((GetChannelMemberListReq) obj).count;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        String str = this.channelId;
        // Example: null channelId, startPosition 2, count 3 gives (0*31 + 2)*31 + 3 = 65. Keep the
        // field order in step with equals.
        return ((((str != null ? str.hashCode() : 0) * 31) + this.startPosition) * 31) + this.count;
    }

    @Override // java.lang.Object
    public String toString() {
        return "GetChannelMemberListReq(channelId=" + this.channelId + ", startPosition=" + this.startPosition + ", count=" + this.count + ")";
    }
}
