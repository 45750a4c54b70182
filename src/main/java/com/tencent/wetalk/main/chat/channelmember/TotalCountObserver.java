/*
 * Writes the channel's total member count into the fragment's count label each time the observed
 * value changes.
 */
package com.tencent.wetalk.main.chat.channelmember;

import android.arch.lifecycle.Observer;
import android.widget.TextView;

import com.tencent.wetalk.ViewIds;

import kotlin.jvm.internal.Intrinsics;

final class TotalCountObserver implements Observer<Integer> {
    final ChannelMemberFragment fragment;

    TotalCountObserver(ChannelMemberFragment channelMemberFragment) {
        this.fragment = channelMemberFragment;
    }

    @Override
    public final void onChanged(Integer num) {
        // requireView throws IllegalStateException if the fragment has no view when a value
        // arrives.
        TextView textView = (TextView) this.fragment.requireView().findViewById(ViewIds.total_member_count);
        Intrinsics.checkExpressionValueIsNotNull(textView, "total_member_count");
        // A null count shows as 0 rather than as the text null.
        if (num == null) {
            num = 0;
        }
        textView.setText(String.valueOf(num.intValue()));
    }
}
