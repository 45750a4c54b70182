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
    final VoiceViewCallback this$0;

    @Override
    public Object invoke(Object o) {
        invoke((ApiErrorResponse) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ApiErrorResponse<GuildMemberInfo> it) {
        // This uses the same fragment-state guard as the success callback.
        if (this$0.this$0.isAdded() && !this$0.this$0.isDetached() && !this$0.this$0.isRemoving()
                && !this$0.this$0.isStateSaved()) {
            ChannelChatFragment.showVoiceWebView(this$0.this$0, false);
            return;
        }
        Log.e("ChannelChatFragment",
                "addVoiceView : isStateSaved = " + this$0.this$0.isStateSaved() + " ||| isDetached = "
                + this$0.this$0.isDetached() + " ||| isRemoving = " + this$0.this$0.isRemoving());
    }

    ChannelMemberCallback(VoiceViewCallback callback) {
        super(1);
        this$0 = callback;
    }
}
