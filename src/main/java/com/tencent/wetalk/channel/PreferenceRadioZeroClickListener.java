/*
 * Click handler for a preference radio: it passes index 0 to the talk permission activity's
 * onClickPreferenceRadio, while its sibling listeners pass 1 and 2.
 */
package com.tencent.wetalk.channel;

import android.view.View;

final class PreferenceRadioZeroClickListener implements View.OnClickListener {
    final ChannelTalkPermissionActivity activity;

    @Override
    public final void onClick(View it) {
        activity.onClickPreferenceRadio(0);
    }

    PreferenceRadioZeroClickListener(ChannelTalkPermissionActivity activity) {
        this.activity = activity;
    }
}
