/*
 * Shows the observed total member count in the fragment's total_member_count text view, which is
 * looked up through findCachedView on each change.
 */
package com.tencent.wetalk.main.voice.channelmember;

import android.arch.lifecycle.Observer;
import android.widget.TextView;

import com.tencent.wetalk.ViewIds;

import kotlin.jvm.internal.Intrinsics;

final class TotalMemberCountObserver<T> implements Observer<Integer> {
    final VoiceChannelMemberListFragment fragment;

    TotalMemberCountObserver(VoiceChannelMemberListFragment voiceChannelMemberListFragment) {
        this.fragment = voiceChannelMemberListFragment;
    }

    @Override
    public final void onChanged(Integer it) {
        int count;
        TextView textView = (TextView) this.fragment.findCachedView(ViewIds.total_member_count);
        // Throws when findCachedView returns null for this id.
        Intrinsics.checkExpressionValueIsNotNull((Object) textView, "total_member_count");
        // A null count is shown as "0".
        if (it != null) {
            count = it.intValue();
        } else {
            count = 0;
        }
        textView.setText(String.valueOf(count));
    }
}
