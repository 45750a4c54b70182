/*
 * When the adapter asks for more, fetches the next older page, pinning the request to the insert
 * time of the last message shown.
 */
package com.tencent.wetalk.minepage.moment.newMsg;

import com.tencent.wetalk.minepage.moment.MomentMsgInfo;
import com.tencent.wetalk.widget.LoadMoreAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class LoadMoreListener implements LoadMoreAdapter.OnLoadMoreListener {
    final MomentMsgAdapter adapter;
    final AdapterFactory owner;

    LoadMoreListener(MomentMsgAdapter adapter, AdapterFactory adapterFactory) {
        this.adapter = adapter;
        this.owner = adapterFactory;
    }

    @Override
    public void onLoadMore(LoadMoreAdapter.LoadDirection direction) {
        Intrinsics.checkParameterIsNotNull(direction, "direction");
        // With an empty list there is nothing to pin to, so no request is made. requestMsg also
        // drops the call while another load is running.
        MomentMsgInfo msgInfo = this.adapter.getLastItem();
        if (msgInfo != null) {
            long stamp = msgInfo.getInsertTime();
            this.owner.activity.requestMsg(stamp);
        }
    }
}
