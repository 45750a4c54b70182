/*
 * Button handler that disconnects the activity's current voice session; when the view model holds
 * no session the click does nothing.
 */
package com.tencent.wetalk.main.voice.base;

import android.view.View;

final class ConnectClickListener implements View.OnClickListener {
    final VoiceBaseActivity owner;

    @Override
    public final void onClick(View view) {
        VoiceBaseSession value = owner.getViewModel().getSession().getValue();
        if (value != null) {
            value.disconnect();
        }
    }

    ConnectClickListener(VoiceBaseActivity activity) {
            this.owner = activity;
        }
}
