/*
 * On a click of a tag preference, flips its arrow. Unless the option list is known to be empty, it
 * then scrolls the setting screen's scroll view down.
 */
package com.tencent.wetalk.channel;

import android.view.View;
import android.widget.ScrollView;

import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.view.TagPreference;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

final class TagOptionScrollListener implements android.view.View.OnClickListener {
    final ChannelDetailSettingActivity activity;
    final TagPreference preference;

    @Override
    public final void onClick(android.view.View view) {
        this.preference.toggleArrow();
        List optionList = preference.getCurOptionList();
        if (optionList != null) {
           // Only an empty list stops the scroll; a null list scrolls the same as a non-empty one.
           if (optionList.size() == 0) {
                return;
           }
        }
        // The scroll-down task is posted to the scroll view, so it runs after this click handler
        // returns rather than inline.
        View contentView = activity.getContentView();
        Intrinsics.checkExpressionValueIsNotNull(contentView, "contentView");
        ((ScrollView) contentView.findViewById(ViewIds.scrollView)).post(activity.getScrollDown());

    }


    TagOptionScrollListener(TagPreference tagPreference,ChannelDetailSettingActivity channelDetailSettingActivity) {
        this.preference=tagPreference;
        activity=channelDetailSettingActivity;
    }
}
