/*
 * Handles a tap on a voice-type list item by recording the tapped position as selected in the
 * adapter and then asking the fragment to dispatch the voice type.
 */
package com.tencent.wetalk.main.voice;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tencent.wetalk.core.appbase.BaseRecyclerViewAdapter;

import kotlin.jvm.internal.Intrinsics;

final class ChannelItemClickListener implements BaseRecyclerViewAdapter.OnItemClickListener {

    final VoiceTypeFragment.VoiceTypeAdapter adapter;
    final VoiceTypeFragment fragment;

    @Override
    public final void onItemClicked(int i, RecyclerView recyclerView, View view) {
        Intrinsics.checkParameterIsNotNull(recyclerView, "<anonymous parameter 1>");
        Intrinsics.checkParameterIsNotNull(view, "<anonymous parameter 2>");
        // The selection is stored first, so the dispatch that follows runs with the adapter
        // already holding the tapped position.
        this.adapter.setSelectedPosition(i);
        this.fragment.dispatchVoiceType();
    }

    ChannelItemClickListener(VoiceTypeFragment.VoiceTypeAdapter voiceTypeAdapter, VoiceTypeFragment voiceTypeFragment) {
        this.adapter = voiceTypeAdapter;
        this.fragment = voiceTypeFragment;
    }
}
