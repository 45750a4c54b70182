/*
 * Builds the member-selection adapter for AtMemberSelectActivity from the activity's context and
 * guild, as a no-argument Kotlin function. The "at all" entry is shown only when the signed-in
 * user's id equals the guild owner's id. Retry requests reload the member list, and selection
 * events go back to the activity through AtMemberSelectCallbacks.
 */
package com.tencent.wetalk.main.chat.at;

import android.content.Context;

import com.tencent.wetalk.core.AppCore;
import com.tencent.wglogin.wgauth.WGAuthManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AdapterLazy extends Lambda<AtMemberSelectAdapter> implements Function0<AtMemberSelectAdapter> {
    final AtMemberSelectActivity activity;

    AdapterLazy(AtMemberSelectActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final AtMemberSelectAdapter invoke() {
        Context context = this.activity.getContext();

        // A null context throws NullPointerException here, so no adapter is ever built without
        // one.
        if (context == null) {
            Intrinsics.throwNpe();
        }

        AtMemberSelectAdapter adapter = new AtMemberSelectAdapter(context);
        WGAuthManager manager = AppCore.getAuthManager();
        Intrinsics.checkExpressionValueIsNotNull(manager, "CoreContext.getWGAuthManager()");
        boolean isOwner = Intrinsics.areEqual(manager.getUserId(), this.activity.getGuildInfo().getOwnerId());
        adapter.setShowAtAll(isOwner);
        adapter.setListener(new LoadMoreListener(this));
        adapter.setSelectListener(new AtMemberSelectCallbacks(this));
        return adapter;
    }
}
