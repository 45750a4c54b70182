/*
 * Holder for voice room credentials: a private map key, an identifier, a numeric room id and a
 * user signature, read from privatemapkey, identifier, roomid and usersig.
 */
package com.tencent.wetalk.httpservice;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * Keep stops shrinking tools from renaming or removing the class and its fields, which Gson's
 * name-based mapping relies on.
 */
@Keep
public final class VoiceRoomSignature {
    /**
     * These keys are all lower case without separators, unlike the snake_case keys used elsewhere
     * in this package.
     */
    @SerializedName("privatemapkey")
    private String privateMapKey;
    @SerializedName("identifier")
    private String identifier;
    /**
     * roomId is an int and reads 0 when roomid is absent; the string fields read null.
     */
    @SerializedName("roomid")
    private int roomId;
    @SerializedName("usersig")
    private String userSig;

    public final String getIdentifier() {
        return identifier;
    }

    public final String getPrivateMapKey() {
        return privateMapKey;
    }

    public final int getRoomId() {
        return roomId;
    }

    public final String getUserSig() {
        return userSig;
    }

    public final void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public final void setPrivateMapKey(String privateMapKey) {
        this.privateMapKey = privateMapKey;
    }

    public final void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public final void setUserSig(String userSig) {
        this.userSig = userSig;
    }
}
