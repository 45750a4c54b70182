/*
 * Holds one channel member as Gson fills it from the JSON keys in the annotations, and identifies
 * the member by user id alone. String fields start as empty strings, and their setters throw on
 * null. The KOL flag is kept as the raw int from the server, and isKol reads it as a boolean.
 */
package com.tencent.wetalk.main.chat.channelmember;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class ChannelMember {
    @SerializedName("user_id")
    private String userId = "";
    @SerializedName("user_nick")
    private String userNick = "";
    @SerializedName("user_icon")
    private String userIcon = "";
    /**
     * Only the value 1 counts as true in isKol, so 0, 2 or any other number reads as false.
     */
    @SerializedName("is_kol")
    private int isKol;
    @SerializedName("name_card")
    private String nameCard = "";

    public final String getUserIcon() {
        return this.userIcon;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final void setUserId(String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        this.userId = str;
    }

    public final void setUserNick(String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        this.userNick = str;
    }

    /**
     * Two members are equal when their user ids match, whatever their nick, icon, flag or name
     * card differ in, which keeps equals in step with hashCode.
     */
    @Override
    public boolean equals(Object obj) {
        String str = this.userId;
        if (!(obj instanceof ChannelMember)) {
            obj = null;
        }
        ChannelMember channelMember = (ChannelMember) obj;
        return Objects.equals(str, channelMember != null ? channelMember.userId : null);
    }

    @Override
    public int hashCode() {
        return this.userId.hashCode();
    }

    public final void setNameCard(String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        this.nameCard = str;
    }

    public final void setUserIcon(String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        this.userIcon = str;
    }

    public final boolean isKol() {
        return this.isKol == 1;
    }

    public final void setIsKol(int i) {
        this.isKol = i;
    }
}
