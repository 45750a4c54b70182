/*
 * Starts dragging a row when the adapter reports a drag gesture, and stores that row's vid on the
 * list view through setPendingVideoId.
 */
package com.tencent.wetalk.main.chat.voicewebview;

import com.tencent.wetalk.main.chat.voicewebview.adapter.VoiceListAdapter;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import kotlin.jvm.internal.Intrinsics;

final class VoiceListItemClickListener implements VoiceListAdapter.VoiceItemDragListener {

    final VoiceListView voiceListView;


    VoiceListItemClickListener(VoiceListView voiceListView) {
        this.voiceListView = voiceListView;
    }

    @Override
    public final void onItemDrag(VoiceListAdapter.ViewHolder viewHolder, String vid) {
        Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
        Intrinsics.checkParameterIsNotNull(vid, "vid");
        // If the list view has no recycler view, nothing happens, and the vid is not stored
        // either.
        if (voiceListView.getRecyclerView() != null) {
            SwipeRecyclerView recyclerView = voiceListView.getRecyclerView();
            if (recyclerView != null) {
                recyclerView.startDrag(viewHolder);
            }
            voiceListView.setPendingVideoId(vid);
        }
    }

}
