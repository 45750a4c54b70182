package com.tencent;

import unnamed.ContactManager;
import unnamed.FriendRequest;
import unnamed.ResultCallback3;

/** The friend side of the IM session: the contact store and friend requests. */
public class WGIMManager {
    private static final WGIMManager INSTANCE = new WGIMManager();

    public static WGIMManager getInstance() {
        return INSTANCE;
    }

    public static ContactManager getContactManager() {
        return ContactManager.getInstance();
    }

    /**
     * Whether the request's target is already a friend (as stored here). The server is asked as
     * well; with a callback, a target who is no friend gets the request (see
     * ContactManager.hasContact) and the callback its outcome.
     */
    public boolean addFriend(FriendRequest request, ResultCallback3 callback) {
        return getContactManager().hasContact(request, callback);
    }

    public boolean requestFriend(FriendRequest request, ResultCallback3 callback) {
        return addFriend(request, callback);
    }
}
