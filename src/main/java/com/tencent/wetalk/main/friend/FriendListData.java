/*
 * Value holder pairing a friend list with the number of friends in it who are online, compared by
 * value.
 */
package com.tencent.wetalk.main.friend;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FriendListData {
    private final List<FriendInfo> friendList;
    private final int onlineCount;

    public FriendListData(List<FriendInfo> friendList, int onlineCount) {
        this.friendList = friendList;
        this.onlineCount = onlineCount;
    }

    public final List<FriendInfo> getFriendList() {
        return friendList;
    }

    public final int getOnlineCount() {
        return onlineCount;
    }

    @Override
    public boolean equals(Object o) {
        // Equal when both lists are equal and the online counts match; the same instance is equal
        // without comparing fields.
        if (this != o) {
            if (o instanceof FriendListData) {
                FriendListData other = (FriendListData) o;
                if (Intrinsics.areEqual(friendList, other.friendList) && onlineCount == other.onlineCount) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<FriendInfo> friendList = this.friendList;
        // A null list hashes as 0; for example, a null list with 2 online gives 0 * 31 + 2 = 2.
        return (friendList != null ? friendList.hashCode() : 0) * 31 + onlineCount;
    }

    @Override
    public String toString() {
        return "FriendListData(friendList=" + friendList + ", onlineCount=" + onlineCount + ")";
    }
}
