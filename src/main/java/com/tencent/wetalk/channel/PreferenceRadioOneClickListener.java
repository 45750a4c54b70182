/*
 * Click handler for a preference radio: it passes index 1 to the talk permission activity's
 * onClickPreferenceRadio, while its sibling listeners pass 0 and 2.
 */
package com.tencent.wetalk.channel;

import android.view.View;

final class PreferenceRadioOneClickListener implements View.OnClickListener {
    final ChannelTalkPermissionActivity activity;

    @Override
    public final void onClick(View it) {
        activity.onClickPreferenceRadio(1);
    }

    PreferenceRadioOneClickListener(ChannelTalkPermissionActivity activity) {
        this.activity = activity;
    }
}
