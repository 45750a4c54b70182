/*
 * Builds AddBotToRoomActivity's LoadingPage from the activity's context and wires its retry action
 * to LoadingRetryListener, which reloads the guild list.
 */
package com.tencent.wetalk.bot;

import android.content.Context;

import com.tencent.wetalk.widget.LoadingPage;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LoadingPageFactory extends Lambda<LoadingPage> implements Function0<LoadingPage> {
    final AddBotToRoomActivity activity;

    @Override
    public final LoadingPage invoke() {
        Context context = this.activity.getContext();
        // Throws if the activity returns no context at the moment the page is built.
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        LoadingPage page = new LoadingPage(context);
        // The listener keeps this factory so it can reach the activity later.
        page.setRetryHandler(new LoadingRetryListener(this));
        return page;
    }

    LoadingPageFactory(AddBotToRoomActivity addbottoroomactivity) {
        super(0);
        activity = addbottoroomactivity;
    }
}
