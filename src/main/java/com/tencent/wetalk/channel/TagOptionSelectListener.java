package com.tencent.wetalk.channel;

import com.tencent.wetalk.core.view.TagPreference;

import kotlin.jvm.internal.Intrinsics;

public final class TagOptionSelectListener implements TagPreference.OnOptionSelectListener  {
    final ChannelDetailSettingActivity activity;

    @Override // com.tencent.wetalk.core.view.TagPreference.OnOptionSelectListener
    public void onOptionSelected(int i, String str) {
        Intrinsics.checkParameterIsNotNull(str, "selectItem");
        // The option index is the join policy mode (OPEN 0, CLOSE 1). The item text is not stored.
        activity.getUserChnInfo().setChannelType(i);
    }

    TagOptionSelectListener(ChannelDetailSettingActivity channelDetailSettingActivity) {
        this.activity = channelDetailSettingActivity;
    }
}
