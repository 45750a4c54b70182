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
        if (friendList == null || friendList.isEmpty()) {
            FriendListFragment.access$showEmptyView(this.fragment);
            FriendListFragment.access$hideFriendList(this.fragment);
        } else {
            FriendListFragment.access$hideEmptyView(this.fragment);
            FriendListFragment.access$showFriendList(this.fragment);
            DataListAdapter adapter = FriendListFragment.access$getFriendListAdapter$p(this.fragment);
            if (data == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            adapter.diffUpdateItems(data.getFriendList());
        }
        int onlineCount = data != null ? data.getOnlineCount() : 0;
        if (data != null) {
            List<FriendInfo> list = data.getFriendList();
            if (list != null) {
                size = list.size();
            }
        }
        FriendListFragment.access$updateTitle(this.fragment, onlineCount, size);
    }

    FriendListObserver(FriendListFragment fragment) {
        this.fragment = fragment;
    }
}
