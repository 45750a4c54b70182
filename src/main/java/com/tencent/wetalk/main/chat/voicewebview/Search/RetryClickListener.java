/*
 * On click, hides AddVoiceActivity's error view and then calls requestListData(true) through the
 * activity's static accessor.
 */
package com.tencent.wetalk.main.chat.voicewebview.Search;

import android.view.View;

final class RetryClickListener implements View.OnClickListener {
    final AddVoiceActivity activity;

    RetryClickListener(AddVoiceActivity addVoiceActivity) {
        this.activity = addVoiceActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.hideErrorView();
        AddVoiceActivity.access$requestListData(this.activity, true);
    }
}
