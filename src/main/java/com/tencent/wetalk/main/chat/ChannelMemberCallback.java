package com.tencent.wetalk.main.chat;

import android.util.Log;

import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.httpservice.model.GuildMemberInfo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Error callback of the guild member lookup. A failed lookup opens the voice view in non-owner
 * mode.
 */
final class ChannelMemberCallback extends Lambda implements Function1 {
    final AddVoiceViewLambda this$0;

    @Override
    public Object invoke(Object o) {
        invoke((ApiErrorResponse) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ApiErrorResponse<GuildMemberInfo> it) {
        // This uses the same fragment-state guard as the success callback.
        if (this$0.getFragment().isAdded() && !this$0.getFragment().isDetached() && !this$0.getFragment().isRemoving()
                && !this$0.getFragment().isStateSaved()) {
            ChannelChatFragment.showVoiceWebView(this$0.getFragment(), false);
            return;
        }
        Log.e("ChannelChatFragment",
                "addVoiceView : isStateSaved = " + this$0.getFragment().isStateSaved() + " ||| isDetached = "
                + this$0.getFragment().isDetached() + " ||| isRemoving = " + this$0.getFragment().isRemoving());
    }

    ChannelMemberCallback(AddVoiceViewLambda callback) {
        super(1);
        this$0 = callback;
    }
}
