/*
 * Pairs a friend's contact with the latest online-status info; the contact is fixed, while the
 * status can be replaced as fresh status arrives.
 */
package com.tencent.wetalk.main.friend;

import com.tencent.wetalk.httpservice.model.UserOnlineInfo;

import com.tencent.latte.im.contact.LMContact;

public final class FriendInfo {
    private final LMContact contact;
    /**
     * Null until a status is known.
     */
    private UserOnlineInfo onlineInfo;

    public FriendInfo(LMContact contact, UserOnlineInfo onlineInfo) {
        this.contact = contact;
        this.onlineInfo = onlineInfo;
    }

    public final LMContact getContact() {
        return contact;
    }

    public final UserOnlineInfo getOnlineInfo() {
        return onlineInfo;
    }

    /**
     *  status of user
     */
    public final boolean isOnline() {
        // A friend with no status info yet counts as offline.
        UserOnlineInfo onlineInfo = this.onlineInfo;
        return onlineInfo != null ? onlineInfo.isOnline() : false;
    }

    public final void setOnlineInfo(UserOnlineInfo onlineInfo) {
        this.onlineInfo = onlineInfo;
    }
}
