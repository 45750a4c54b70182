package com.tencent.wetalk.httpservice;

import unnamed.Qj;
import unnamed.nJ;

/**
 * Request holding a single channel id. channelId goes through nJ.b before it is stored.
 */
public final class GenVoiceRoomSigReq {
    @Qj("channel_id")
    private String channelId;

    public GenVoiceRoomSigReq(String channelId) {
        nJ.b(channelId, "channelId");
        this.channelId = channelId;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof GenVoiceRoomSigReq) && nJ.a(this.channelId, ((GenVoiceRoomSigReq) obj).channelId);
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        String str = this.channelId;
        // A null channelId hashes to 0. Otherwise the value is the String hash.
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    @Override // java.lang.Object
    public String toString() {
        return "GenVoiceRoomSigReq(channelId=" + this.channelId + ")";
    }
}
