/*
 * Records a tag option choice. Each selection stores the chosen text under this listener's key in
 * selectedGameCfgInfo's map, replacing any earlier choice for that key.
 */
package com.tencent.wetalk.channel;

import com.tencent.wetalk.core.view.TagPreference;

import kotlin.jvm.internal.Intrinsics;

public final class TagSelectListener implements TagPreference.OnOptionSelectListener {
    final ChannelDetailSettingActivity activity;
    final String key;

    TagSelectListener(ChannelDetailSettingActivity channelDetailSettingActivity, String key) {
        this.activity = channelDetailSettingActivity;
        this.key = key;
    }

    @Override
    public void onOptionSelected(int i, String selectItem) {
        Intrinsics.checkParameterIsNotNull(selectItem, "selectItem");
        // Only the text is stored, not the index; selectedGameCfgInfo is reached statically, so
        // every listener writes into the same map.
        ChannelDetailSettingActivity.selectedGameCfgInfo.getCfgSelectMap().put(this.key, selectItem);
    }
}
