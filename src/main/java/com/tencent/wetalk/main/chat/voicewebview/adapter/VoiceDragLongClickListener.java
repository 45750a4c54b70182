package com.tencent.wetalk.main.chat.voicewebview.adapter;

import android.view.View;

/**
 * Long press on a row's drag handle: hands the holder and its vid to the drag listener the holder
 * was created with, if that listener is still alive.
 */
final class VoiceDragLongClickListener implements View.OnLongClickListener {
    final VoiceListAdapter.ViewHolder holder;

    VoiceDragLongClickListener(VoiceListAdapter.ViewHolder holder, VoiceListAdapter adapter) {
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        VoiceListAdapter.VoiceItemDragListener listener = holder.itemListener != null ? holder.itemListener.get() : null;
        if (listener != null) {
            listener.onItemDrag(holder, holder.vid);
        }
        return true;
    }
}
