/*
 * Success callback for a guild member lookup. If the fragment can still accept UI changes, it
 * opens the voice web view with owner rights when the app's user id is the guild owner's, or when
 * the response body grants MANAGE_CHANNELS. Otherwise it logs the fragment's state flags and shows
 * nothing.
 */
package com.tencent.wetalk.main.chat;

import android.util.Log;

import com.tencent.wetalk.app.AppInfoKt;
import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.httpservice.model.GuildMemberInfo;
import com.tencent.wetalk.main.GuildPermission;
import com.tencent.wetalk.main.GuildPermissionKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ChannelOwnerCallback extends Lambda implements Function1 {
    final AddVoiceViewLambda addVoiceViewLambda;

    @Override
    public Object invoke(Object o) {
        // The argument is cast, so a response that is not an ApiSuccessResponse throws
        // ClassCastException.
        invoke((ApiSuccessResponse) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ApiSuccessResponse<GuildMemberInfo> it) {
        if (addVoiceViewLambda.getFragment().isAdded() && !addVoiceViewLambda.getFragment().isDetached() && !addVoiceViewLambda.getFragment().isRemoving()
                && !addVoiceViewLambda.getFragment().isStateSaved()) {
            // The owner test runs first. The permission test on the response body runs only when
            // the guild owner id differs from the app's user id.
            boolean isOwner = Intrinsics.areEqual(addVoiceViewLambda.getFragment().peekGuildInfo().getOwnerId(),
                    AppInfoKt.getUserId())
                    || GuildPermissionKt.hasPermission(it.getBody().permissions, GuildPermission.MANAGE_CHANNELS);
            ChannelChatFragment.showVoiceWebView(addVoiceViewLambda.getFragment(), isOwner);
            return;
        }
        Log.e("ChannelChatFragment",
                "addVoiceView : isStateSaved = " + addVoiceViewLambda.getFragment().isStateSaved() + " ||| isDetached = "
                + addVoiceViewLambda.getFragment().isDetached() + " ||| isRemoving = " + addVoiceViewLambda.getFragment().isRemoving());
    }

    ChannelOwnerCallback(AddVoiceViewLambda callback) {
        super(1);
        addVoiceViewLambda = callback;
    }
}
