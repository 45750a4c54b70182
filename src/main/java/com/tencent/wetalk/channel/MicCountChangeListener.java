/*
 * Handles a mic-count choice on the settings screen. Values from 2 to 10 are stored as the
 * channel's voice limit, and the chosen number is shown in the mic count preference row.
 */
package com.tencent.wetalk.channel;

import android.view.View;
import android.widget.TextView;

import com.tencent.wetalk.ViewIds;

import kotlin.jvm.internal.Intrinsics;

public final class MicCountChangeListener implements OnTalkPermissionSelectedListener {
    final ChannelDetailSettingActivity activity;

    MicCountChangeListener(ChannelDetailSettingActivity channelDetailSettingActivity) {
        this.activity = channelDetailSettingActivity;
    }

    @Override
    public void onTalkPermissionSelected(int i) {
        // Values outside 2..10 are not saved, yet the row below still shows them; for example, 12
        // leaves the limit unchanged but displays 12.
        if (2 <= i && 10 >= i) {
            this.activity.getUserChnInfo().setChannelVoiceLimit(i);
        }
        View micCountPreference = this.activity._$_findCachedViewById(ViewIds.micCountPreference);
        Intrinsics.checkExpressionValueIsNotNull(micCountPreference, "micCountPreference");
        TextView txtValue = (TextView) micCountPreference.findViewById(ViewIds.txtValue);
        Intrinsics.checkExpressionValueIsNotNull(txtValue, "micCountPreference.txtValue");
        // The displayed text is the raw int, whether or not it was stored.
        txtValue.setText(String.valueOf(i));
    }
}
