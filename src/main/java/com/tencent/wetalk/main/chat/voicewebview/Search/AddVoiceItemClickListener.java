/*
 * Turns an adapter row click into an AddVoiceItemLoader for the tapped index i, launched through
 * LifecycleCoroutinesKt.launchLifecycle with the activity, rather than doing the work inside the
 * click itself.
 */
package com.tencent.wetalk.main.chat.voicewebview.Search;

import com.tencent.wetalk.core.coroutines.LifecycleCoroutinesKt;
import com.tencent.wetalk.main.chat.voicewebview.adapter.AddVoiceListAdapter;

final class AddVoiceItemClickListener implements AddVoiceListAdapter.AddVoiceItemListener {
    final AddVoiceActivity activity;

    AddVoiceItemClickListener(AddVoiceActivity addVoiceActivity) {
        this.activity = addVoiceActivity;
    }

    @Override
    public final void onItemClick(int i) {
        LifecycleCoroutinesKt.launchLifecycle(this.activity, new AddVoiceItemLoader(this, i, null));
    }
}
