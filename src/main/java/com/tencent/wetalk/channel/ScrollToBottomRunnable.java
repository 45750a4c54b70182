/*
 * Runnable that scrolls the settings activity's scroll view all the way to the bottom.
 */
package com.tencent.wetalk.channel;

import android.view.View;
import android.widget.ScrollView;

import com.tencent.wetalk.ViewIds;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollToBottomRunnable implements Runnable {
    final ChannelDetailSettingActivity activity;

    ScrollToBottomRunnable(ChannelDetailSettingActivity channelDetailSettingActivity) {
        this.activity = channelDetailSettingActivity;
    }

    @Override
    public void run() {
        // The scroll view is looked up inside the content view on every run. The value 130 equals
        // View.FOCUS_DOWN, which makes fullScroll jump to the end.
        View contentView = this.activity.getContentView();
        Intrinsics.checkExpressionValueIsNotNull(contentView, "contentView");
        ((ScrollView) contentView.findViewById(ViewIds.scrollView)).fullScroll(130);
    }
}
