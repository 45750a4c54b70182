/*
 * Switches a channel chat fragment's input area between the normal bottom bar and a blocked bar as
 * the speaking state changes. When text is blocked, it swaps the bars if needed, shows the block
 * message, closes any bottom popup and hides the keyboard. For any other state, including null, it
 * restores the normal bar and hides the blocked bar.
 */
package com.tencent.wetalk.main.chat;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.channel.SpeakingState;
import com.tencent.wetalk.core.extension.ViewProfileExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

final class ForbiddenStateObserver<T> implements Observer<SpeakingState> {
    final ChannelChatFragment fragment;

    @Override
    public final void onChanged(SpeakingState state) {
        if(state != null && state.isTextBlocked()) {
            View bottomView = this.fragment.getCachedView(ViewIds.layout_bottom);
            Intrinsics.checkExpressionValueIsNotNull(bottomView, "layout_bottom");
            // The swap and setVisibleState(true) run only when isVisibleOrGone reports true for
            // the normal bar. The message, popup and keyboard steps run on every blocked update.
            if(ViewProfileExtensionsKt.isVisibleOrGone(bottomView)) {
                this.fragment.setVisibleState(true);
                bottomView = this.fragment.getCachedView(ViewIds.layout_bottom);
                Intrinsics.checkExpressionValueIsNotNull(bottomView, "layout_bottom");
                ViewProfileExtensionsKt.setVisibleOrGone(bottomView, false);
                bottomView = this.fragment.getCachedView(ViewIds.layout_bottom_forbidden);
                Intrinsics.checkExpressionValueIsNotNull(bottomView, "layout_bottom_forbidden");
                ViewProfileExtensionsKt.setVisibleOrGone(bottomView, true);
            }

            TextView tipsView = (TextView)this.fragment.getCachedView(ViewIds.forbiddenTips);
            Intrinsics.checkExpressionValueIsNotNull(tipsView, "forbiddenTips");
            // A fragment that is not attached returns a null context, and this path then throws,
            // so it must run while the fragment is attached.
            Context context = this.fragment.getContext();
            if(context == null) {
                Intrinsics.throwNpe();
            }

            Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
            tipsView.setText(state.getBlockMessage(context));
            // Mask 3 makes both leading parameters take their defaults, so the null and false
            // passed here are not what the call uses.
            ChatFragment.hideBottomPopup$default(this.fragment, (Fragment)null, false, 3, (Object)null);
            this.fragment.hideKeyboard();
        } else {
            this.fragment.setVisibleState(false);
            View bottomView = this.fragment.getCachedView(ViewIds.layout_bottom);
            Intrinsics.checkExpressionValueIsNotNull(bottomView, "layout_bottom");
            ViewProfileExtensionsKt.setVisibleOrGone(bottomView, true);
            bottomView = this.fragment.getCachedView(ViewIds.layout_bottom_forbidden);
            Intrinsics.checkExpressionValueIsNotNull(bottomView, "layout_bottom_forbidden");
            ViewProfileExtensionsKt.setVisibleOrGone(bottomView, false);
        }

    }

    ForbiddenStateObserver(ChannelChatFragment fragment) {
        this.fragment = fragment;
    }
}
