/*
 * Updates the new-message tips view with the latest count each time the observed value changes,
 * using the new-message tips string.
 */
package com.tencent.wetalk.main.chat;

import android.arch.lifecycle.Observer;
import android.widget.TextView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;

import kotlin.jvm.internal.Intrinsics;

final class NewMsgTipsObserver<T> implements Observer<Integer> {
    final BaseChatFragment controller;

    @Override
    public final void onChanged(Integer num) {
        BaseChatFragment baseChatFragment = this.controller;
        TextView textView = (TextView) baseChatFragment.getCachedView(ViewIds.newMsgTips);
        // The cached tips view must exist, or this check throws; the count, null included, is
        // passed on unchanged.
        Intrinsics.checkExpressionValueIsNotNull(textView, "newMsgTips");
        baseChatFragment.updateTipsView(num, textView, R.string.new_msg_tips);
    }

    NewMsgTipsObserver(BaseChatFragment baseChatFragment) {
        this.controller = baseChatFragment;
    }
}
