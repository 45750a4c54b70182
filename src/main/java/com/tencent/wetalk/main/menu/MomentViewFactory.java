/*
 * Creates a MemberAdapter bound to the guild menu's context.
 */
package com.tencent.wetalk.main.menu;

import android.content.Context;

import com.tencent.wetalk.main.menu.moment.MemberAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class MomentViewFactory extends Lambda<MemberAdapter> implements Function0<MemberAdapter> {
    final BaseGuildMenu guildMenu;

    MomentViewFactory(BaseGuildMenu $receiver) {
        super(0);
        this.guildMenu = $receiver;
    }

    @Override
    public final MemberAdapter invoke() {
        Context context = this.guildMenu.getContext();
        // A null context fails this check with an exception instead of reaching the adapter.
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        return new MemberAdapter(context);
    }
}
