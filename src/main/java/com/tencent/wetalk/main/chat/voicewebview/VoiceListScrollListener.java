/*
 * Plays the pending video when a dragged row is let go, by watching the item selection state.
 */
package com.tencent.wetalk.main.chat.voicewebview;

import android.support.v7.widget.RecyclerView;

import com.yanzhenjie.recyclerview.touch.OnItemStateChangedListener;

public final class VoiceListScrollListener implements OnItemStateChangedListener {

    final VoiceListView voiceListView;


    VoiceListScrollListener(VoiceListView voiceListView) {
        this.voiceListView = voiceListView;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder holder, int position) {
        // state 0 means the dragged item was released
        if (position != 2 && position != 1 && position == 0) {
            voiceListView.playPendingVideo();
        }
    }

}
