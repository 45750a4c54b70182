package com.tencent.wetalk.main.chat.voicewebview.adapter;

import android.view.View;

/**
 * Join tap of one add-voice row: passes the row's position to the item listener the holder was
 * created with, if that listener is still alive.
 */
final class AddVoiceClickListener implements View.OnClickListener {
    final AddVoiceListAdapter.ViewHolder holder;
    final int position;

    AddVoiceClickListener(AddVoiceListAdapter.ViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        AddVoiceListAdapter.AddVoiceItemListener listener = holder.itemEventListener != null ? holder.itemEventListener.get() : null;
        if (listener != null) {
            listener.onItemClick(position);
        }
    }
}
