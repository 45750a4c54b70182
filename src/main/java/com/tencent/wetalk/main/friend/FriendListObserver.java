/*
 * Pushes each friend-list snapshot into the friend list screen, switching between the empty view
 * and the list and updating the title counts.
 */
package com.tencent.wetalk.main.friend;

import android.arch.lifecycle.Observer;

import com.tencent.wetalk.core.appbase.DataListAdapter;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

final class FriendListObserver<T> implements Observer<FriendListData> {
    final FriendListFragment fragment;

    @Override
    public final void onChanged(FriendListData data) {
        Collection friendList = data != null ? data.getFriendList() : null;
        int size = 0;
        // A null snapshot or an empty list shows the empty view, and the adapter keeps its
        // previous items in that case.
        if (friendList == null || friendList.isEmpty()) {
            this.fragment.showEmptyView();
            this.fragment.hideFriendList();
        } else {
            this.fragment.hideEmptyView();
            this.fragment.showFriendList();
            DataListAdapter adapter = this.fragment.getFriendListAdapter();
            if (data == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            adapter.diffUpdateItems(data.getFriendList());
        }
        // The title gets the online count and the total size; for example, 3 friends with 1 online
        // gives updateTitle(1, 3), and a null snapshot gives (0, 0).
        int onlineCount = data != null ? data.getOnlineCount() : 0;
        if (data != null) {
            List<FriendInfo> list = data.getFriendList();
            if (list != null) {
                size = list.size();
            }
        }
        this.fragment.updateTitle(onlineCount, size);
    }

    FriendListObserver(FriendListFragment fragment) {
        this.fragment = fragment;
    }
}
