/*
 * Dialog button handler that closes the dialog and asks the friend list screen to delete the
 * friend at the adapter position captured when the listener was built.
 */
package com.tencent.wetalk.main.friend;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

final class DeleteFriendClickListener implements DialogInterface.OnClickListener {
    final FriendListFragment fragment;
    final int position;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        FriendListFragment fragment = this.fragment;
        // A null item at this position fails with a NullPointerException instead of deleting
        // anything.
        Object item = fragment.getFriendListAdapter().getItem(position);
        if (item == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        fragment.doDeleteFriend((FriendInfo) item);
    }

    DeleteFriendClickListener(FriendListFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }
}
