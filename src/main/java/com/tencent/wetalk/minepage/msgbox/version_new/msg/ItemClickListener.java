package com.tencent.wetalk.minepage.msgbox.version_new.msg;

import android.view.View;

final class ItemClickListener implements View.OnClickListener {

    final MsgAdapter.MsgViewHolder holder;

    @Override
    public final void onClick(View it) {
        MsgAdapter.OnItemClickListener listener = MsgAdapter.getListener(holder.adapter);
        if (listener != null) {
            listener.onItemClick(holder.getMPosition());
        }
    }

    ItemClickListener(MsgAdapter.MsgViewHolder holder) {
        this.holder = holder;
    }
}
