/*
 * Holds the edits to a guild channel: name, user limit, password, color value and top flag. Name
 * and color must be non-null in the constructor and in their setters, while the password may be
 * null. equals, hashCode and toString cover all five fields, so two instances holding the same
 * values compare equal.
 */
package com.tencent.wetalk.channel;

import kotlin.jvm.internal.Intrinsics;

public final class GuildChannelModifyInfo {
    private String channelName;
    private int userLimit;
    private String pwd;
    private String colorValue;
    private boolean top;

    public GuildChannelModifyInfo(String newChannelName, int newUserLimit, String newPwd, String colorValue, boolean isTop) {
        Intrinsics.checkParameterIsNotNull(newChannelName,"newChannelName");
        Intrinsics.checkParameterIsNotNull(colorValue,"colorValue");
        channelName = newChannelName;
        userLimit = newUserLimit;
        pwd = newPwd;
        this.colorValue = colorValue;
        top = isTop;
    }

    public final String getChannelName() {
        return channelName;
    }

    public final String getPwd() {
        return pwd;
    }

    public final int getUserLimit() {
        return userLimit;
    }

    public final boolean isTop() {
        return top;
    }

    public final String getColorValue() {
        return colorValue;
    }

    public final void setChannelName(String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        channelName = str;
    }

    public final void setPwd(String str) {
        // There is no null check because the password is the one string field allowed to be null.
        pwd = str;
    }

    public final void setUserLimit(int n) {
        userLimit = n;
    }

    public final void setColorValue(String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        colorValue = str;
    }

    public final void setTop(boolean flag) {
        top = flag;
    }


    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if ((object instanceof GuildChannelModifyInfo)) {

                GuildChannelModifyInfo guildchannelmodifyinfo = (GuildChannelModifyInfo) object;
                // Strings are compared with null-safe equals, and the limit and flag are compared
                // by value.
                if (Intrinsics.areEqual(channelName, guildchannelmodifyinfo.channelName) && userLimit == guildchannelmodifyinfo.userLimit && Intrinsics.areEqual(pwd, guildchannelmodifyinfo.pwd) && Intrinsics.areEqual(colorValue, guildchannelmodifyinfo.colorValue) && top == guildchannelmodifyinfo.top) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        int i;
        int j;
        int k;
        if(channelName != null)
            i = channelName.hashCode();
        else
            i = 0;
        // Folds the fields in with multiplier 31 and treats null strings as 0, in int arithmetic
        // that wraps on overflow. For example, name hash h, userLimit 5, null pwd and color, and
        // top true give (h*31+5)*31*31*31+1.
        i = (i * 31 + userLimit) * 31;
        if(pwd != null)
            j = (i + pwd.hashCode()) * 31;
        else
            j = i * 31;
        if(colorValue != null)
            k = (j + colorValue.hashCode()) * 31;
        else
            k = j * 31;
        return k + (top ? 1 : 0);
    }

    @Override
    public String toString() {
        // The labels use the constructor's parameter names (newChannelName, newUserLimit, newPwd,
        // isTop) rather than the field names.
        return new StringBuilder().append("GuildChannelModifyInfo(newChannelName=").append(channelName).append(", newUserLimit=").append(userLimit).append(", newPwd=").append(pwd).append(", colorValue=").append(colorValue).append(", isTop=").append(top).append(")").toString();
    }
}
