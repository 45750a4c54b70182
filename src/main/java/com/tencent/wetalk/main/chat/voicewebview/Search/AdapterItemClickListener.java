/*
 * Handles a tap on a row of the search screen's voice list by starting a coroutine bound to
 * SearchVoiceActivity. That coroutine builds a SearchVoiceItemLoader from this listener and the
 * tapped position, then calls its load().
 */
package com.tencent.wetalk.main.chat.voicewebview.Search;

import com.tencent.wetalk.core.coroutines.LifecycleCoroutinesKt;
import com.tencent.wetalk.main.chat.voicewebview.adapter.AddVoiceListAdapter;

import kotlin.Unit;

public final class AdapterItemClickListener implements AddVoiceListAdapter.AddVoiceItemListener {
    final SearchVoiceActivity activity;

    AdapterItemClickListener(SearchVoiceActivity searchVoiceActivity) {
        this.activity = searchVoiceActivity;
    }

    @Override // com.tencent.wetalk.main.chat.voicewebview.adapter.AddVoiceListAdapter.AddVoiceItemListener
    public final void onItemClick(int i) {
        LifecycleCoroutinesKt.launchLifecycle(this.activity, (scope, continuation) -> {
            // The loader gets this listener, not the activity, along with the tapped position i.
            new SearchVoiceItemLoader(this, i).load();
            return Unit.INSTANCE;
        });
    }
}
