// Stand-in for the maker's IM message box: the state of a friend request (the app compares ordinals).
package com.tencent.msgbox;

public enum FriendRequestStatus {
    None,
    Accepted,
    Rejected
}
