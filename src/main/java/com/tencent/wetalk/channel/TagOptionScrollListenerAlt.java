/*
 * Handles clicks the same way as TagOptionScrollListener: it toggles the preference's arrow, then
 * scrolls the setting screen's scroll view down unless the current option list is empty.
 */
package com.tencent.wetalk.channel;

import android.view.View;
import android.widget.ScrollView;

import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.view.TagPreference;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

final class TagOptionScrollListenerAlt implements View.OnClickListener {
    final ChannelDetailSettingActivity activity;
    final TagPreference preference;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.preference.toggleArrow();
        List list = this.preference.getCurOptionList();
        // Example: a null list or a list with three options scrolls; an empty list leaves the view
        // where it is.
        if (list == null || list.size() != 0) {
            // Posting queues the scroll task on the scroll view instead of running it during the
            // click.
            View contentView = this.activity.getContentView();
            Intrinsics.checkExpressionValueIsNotNull((Object) contentView, "contentView");
            ((ScrollView) contentView.findViewById(ViewIds.scrollView)).post(this.activity.getScrollDown());
        }
    }

    TagOptionScrollListenerAlt(TagPreference tagPreference, ChannelDetailSettingActivity channelDetailSettingActivity) {
        this.preference = tagPreference;
        this.activity = channelDetailSettingActivity;
    }
}
