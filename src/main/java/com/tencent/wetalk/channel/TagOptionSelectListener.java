package com.tencent.wetalk.channel;

import com.tencent.wetalk.core.view.TagPreference;

import kotlin.jvm.internal.Intrinsics;

public final class TagOptionSelectListener implements TagPreference.OnOptionSelectListener  {
    final ChannelDetailSettingActivity activity;

    @Override // com.tencent.wetalk.core.view.TagPreference.OnOptionSelectListener
    public void onOptionSelected(int i, String str) {
        Intrinsics.checkParameterIsNotNull(str, "selectItem");
        // Only the index is recorded on the user channel info. The item text is not stored.
        activity.getUserChnInfo().setSelectedIndex(i);
    }

    TagOptionSelectListener(ChannelDetailSettingActivity channelDetailSettingActivity) {
        this.activity = channelDetailSettingActivity;
    }
}
