/*
 * Reorders the voice list while a row is dragged, and reports dismissed rows to the adapter. Each
 * move swaps two entries in the backing list and tells the adapter. It then stores the swap as
 * pending playback state, which VoiceListScrollListener acts on through playPendingVideo when the
 * drag ends.
 */
package com.tencent.wetalk.main.chat.voicewebview;

import android.support.v7.widget.RecyclerView;

import java.util.Collections;

import com.yanzhenjie.recyclerview.touch.OnItemMoveListener;
import kotlin.jvm.internal.Intrinsics;

public final class VoiceListDragCallback implements OnItemMoveListener {

    final VoiceListView voiceListView;


    VoiceListDragCallback(VoiceListView voiceListView) {
        this.voiceListView = voiceListView;
    }

    @Override
    public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
        Intrinsics.checkParameterIsNotNull(srcHolder, "srcHolder");
        Intrinsics.checkParameterIsNotNull(targetHolder, "targetHolder");

        int sourcePosition = srcHolder.getAdapterPosition();
        int toPosition = targetHolder.getAdapterPosition();
        // Example: dragging from position 2 to position 3 swaps entries 2 and 3. It then sets
        // pendingFrom to 3 and pendingIndex to 2, so only the latest move is kept.
        Collections.swap(voiceListView.getVideoList(), sourcePosition, toPosition);
        RecyclerView.Adapter adapter = voiceListView.getMAdapter();
        if (adapter != null) {
            adapter.notifyItemMoved(sourcePosition, toPosition);
        }
        // Marks that a replay is due once the row is released.
        voiceListView.setNeedPlay(true);
        voiceListView.setPendingFrom(toPosition);
        voiceListView.setPendingIndex(sourcePosition);
        // Returning true accepts the move.
        return true;
    }

    @Override
    public void onItemDismiss(RecyclerView.ViewHolder srcHolder) {
        Intrinsics.checkParameterIsNotNull(srcHolder, "srcHolder");
        RecyclerView.Adapter adapter;
        // This method only notifies the adapter; it does not change the backing list.
        int adapterPosition = srcHolder.getAdapterPosition();
        adapter = voiceListView.getMAdapter();
        if (adapter != null) {
            adapter.notifyItemRemoved(adapterPosition);
        }
    }

}
