/*
 * Shows the number of pending mention messages in the mention tips view each time the observed
 * list of message ids changes.
 */
package com.tencent.wetalk.main.chat;

import android.arch.lifecycle.Observer;
import android.widget.TextView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

final class MentionTipsObserver<T> implements Observer<List<? extends Long>> {
    final BaseChatFragment controller;

    @Override
    public final void onChanged(List<? extends Long> list) {
        BaseChatFragment baseChatFragment = this.controller;
        // The size becomes the count, so three ids pass 3. A null list passes null instead of
        // zero, leaving updateTipsView to handle the missing count.
        Integer valueOf = list != null ? Integer.valueOf(list.size()) : null;
        TextView textView = (TextView) this.controller.getCachedView(ViewIds.mentionMsgTips);
        Intrinsics.checkExpressionValueIsNotNull(textView, "mentionMsgTips");
        baseChatFragment.updateTipsView(valueOf, textView, R.string.new_mention_msg_tips);
    }

    MentionTipsObserver(BaseChatFragment baseChatFragment) {
        this.controller = baseChatFragment;
    }
}
