/*
 * Shows or hides the check-in tips text view of a channel chat fragment as a Boolean value
 * changes. Only an exact true shows the tips; both false and null hide them.
 */
package com.tencent.wetalk.main.chat;

import android.arch.lifecycle.Observer;
import android.widget.TextView;

import com.tencent.wetalk.ViewIds;

import kotlin.jvm.internal.Intrinsics;

final class CheckInTipsObserver<T> implements Observer<Boolean> {
    final ChannelChatFragment fragment;

    @Override
    public final void onChanged(Boolean shown) {
        ChannelChatFragment chatFragment;
        TextView tipsView;
        if(Intrinsics.areEqual(shown, Boolean.valueOf(true))) {
            chatFragment = this.fragment;
            tipsView = (TextView)chatFragment.getCachedView(ViewIds.check_in_tips);
            Intrinsics.checkExpressionValueIsNotNull(tipsView, "check_in_tips");
            // With mask 2, the second declared parameter takes its default value, so the false
            // passed here is not what the call uses; hideTips below follows the same rule.
            ChatFragment.showTips$default(chatFragment, tipsView, false, 2, (Object)null);
        } else {
            chatFragment = this.fragment;
            tipsView = (TextView)chatFragment.getCachedView(ViewIds.check_in_tips);
            Intrinsics.checkExpressionValueIsNotNull(tipsView, "check_in_tips");
            ChatFragment.hideTips$default(chatFragment, tipsView, false, 2, (Object)null);
        }

    }

    CheckInTipsObserver(ChannelChatFragment fragment) {
        this.fragment = fragment;
    }
}
