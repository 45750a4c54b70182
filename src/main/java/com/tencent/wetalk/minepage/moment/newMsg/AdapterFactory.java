/*
 * Builds the message list adapter the first time the activity's lazy property is read, and
 * attaches three handlers that send footer taps, item taps and load-more requests back to the
 * activity.
 */
package com.tencent.wetalk.minepage.moment.newMsg;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AdapterFactory extends Lambda<MomentMsgAdapter> implements Function0<MomentMsgAdapter> {
    /**
     * Each handler reads this field to reach the activity.
     */
    final MomentMsgActivity activity;

    AdapterFactory(MomentMsgActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final MomentMsgAdapter invoke() {
        MomentMsgAdapter adapter = new MomentMsgAdapter(this.activity);
        adapter.setFooterClickListener(new ReloadClickAction(this));
        adapter.setItemClickListener(new ItemClickListener(adapter, this));
        adapter.setLoadMoreListener(new LoadMoreListener(adapter, this));
        return adapter;
    }
}
