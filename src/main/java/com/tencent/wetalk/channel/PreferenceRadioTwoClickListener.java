/*
 * Click handler for a preference radio: it passes index 2 to the talk permission activity's
 * onClickPreferenceRadio, while its sibling listeners pass 0 and 1.
 */
package com.tencent.wetalk.channel;

import android.view.View;

final class PreferenceRadioTwoClickListener implements View.OnClickListener {
    final ChannelTalkPermissionActivity activity;

    @Override
    public final void onClick(View it) {
        activity.onClickPreferenceRadio(2);
    }

    PreferenceRadioTwoClickListener(ChannelTalkPermissionActivity activity) {
        this.activity = activity;
    }
}
