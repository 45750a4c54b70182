/*
 * Click handler that reloads the VoiceListView it was built with by calling loadVideos with null
 * and false; the clicked view is ignored.
 */
package com.tencent.wetalk.main.chat.voicewebview;

import android.view.View;

final class RetryClickListener2 implements View.OnClickListener {
    final VoiceListView voiceListView;

    RetryClickListener2(VoiceListView voiceListView) {
        this.voiceListView = voiceListView;
    }

    @Override
    public final void onClick(View view) {
        // Reloads the list.
        this.voiceListView.loadVideos(null, false);
    }
}
