/*
 * Holds one new-message snapshot: the unread count, the got stamp, the latest message's insert
 * time and its user info, all set once by the constructors.
 */
package com.tencent.wetalk.minepage.moment;

import com.tencent.wetalk.httpservice.model.GuildMemberInfo;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MomentNewMsgStatus {
    private int newMsgCount;
    private long gotStamp;
    private long insertTime;
    private GuildMemberInfo userInfo;

    public final String getCountText() {
        int count = this.newMsgCount;
        // Counts above 99 are capped for display: 100 gives "99+", 99 gives "99", and zero or
        // negative counts print as they are.
        String ret = count > 99 ? "99+" : String.valueOf(count);
        return ret;
    }

    public final long getGotStamp() {
        return gotStamp;
    }

    public final long getInsertTime() {
        return insertTime;
    }

    public final int getNewMsgCount() {
        return newMsgCount;
    }

    public final GuildMemberInfo getUserInfo() {
        return userInfo;
    }

    public MomentNewMsgStatus(int newMsgCount, long gotStamp, long insertTime, GuildMemberInfo userInfo) {
        this.newMsgCount = newMsgCount;
        this.gotStamp = gotStamp;
        this.insertTime = insertTime;
        this.userInfo = userInfo;
    }

    /**
     * Default-argument bridge: mask bits 1, 2, 4 and 8 replace count, stamp, insert time and user
     * info with 0, 0, 0 and null.
     */
    public /* synthetic */ MomentNewMsgStatus(int i, long j, long j2, GuildMemberInfo guildMemberInfo, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this((i2 & 1) != 0 ? 0 : i, (i2 & 2) != 0 ? 0 : j, (i2 & 4) != 0 ? 0 : j2, (i2 & 8) != 0 ? null : guildMemberInfo);
    }

    public MomentNewMsgStatus() {
        // Mask 15 sets all four bits, so every field takes its default.
        this(0, 0L, 0L, null, 15, null);
    }

}
