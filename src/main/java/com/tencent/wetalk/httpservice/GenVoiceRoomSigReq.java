/*
 * Request body with one channel id, sent under the key channel_id. Equality, hashing and toString
 * depend only on that id.
 */
package com.tencent.wetalk.httpservice;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * Request holding a single channel id. channelId goes through Intrinsics.b before it is stored.
 */
public final class GenVoiceRoomSigReq {
    @SerializedName("channel_id")
    private String channelId;

    public GenVoiceRoomSigReq(String channelId) {
        // Throws if channelId is null, so every request built here carries a non-null id.
        Intrinsics.checkParameterIsNotNull(channelId, "channelId");
        this.channelId = channelId;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this != obj) {
            // Type check first, so comparing with null or another class returns false instead of
            // failing on the cast; ids are then compared null-safely.
            return (obj instanceof GenVoiceRoomSigReq) && Intrinsics.areEqual(this.channelId, ((GenVoiceRoomSigReq) obj).channelId);
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        String str = this.channelId;
        // Null-guarded: a null id hashes to 0 rather than throwing.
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
