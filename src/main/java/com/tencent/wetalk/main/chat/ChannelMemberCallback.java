/*
 * Error callback for a guild member lookup. If the fragment can still accept UI changes, it opens
 * the voice web view without owner rights. Otherwise it only logs the fragment's state flags.
 */
package com.tencent.wetalk.main.chat;

import android.util.Log;

import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.httpservice.model.GuildMemberInfo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ChannelMemberCallback extends Lambda implements Function1 {
    final AddVoiceViewLambda addVoiceViewLambda;

    @Override
    public Object invoke(Object o) {
        // The argument is cast, so anything other than an ApiErrorResponse throws
        // ClassCastException.
        invoke((ApiErrorResponse) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ApiErrorResponse<GuildMemberInfo> it) {
        // All four checks must pass, because a fragment that is detached, being removed or past
        // saving its state must not get new UI.
        if (addVoiceViewLambda.getFragment().isAdded() && !addVoiceViewLambda.getFragment().isDetached() && !addVoiceViewLambda.getFragment().isRemoving()
                && !addVoiceViewLambda.getFragment().isStateSaved()) {
            ChannelChatFragment.showVoiceWebView(addVoiceViewLambda.getFragment(), false);
            return;
        }
        Log.e("ChannelChatFragment",
                "addVoiceView : isStateSaved = " + addVoiceViewLambda.getFragment().isStateSaved() + " ||| isDetached = "
                + addVoiceViewLambda.getFragment().isDetached() + " ||| isRemoving = " + addVoiceViewLambda.getFragment().isRemoving());
    }

    ChannelMemberCallback(AddVoiceViewLambda callback) {
        super(1);
        addVoiceViewLambda = callback;
    }
}
