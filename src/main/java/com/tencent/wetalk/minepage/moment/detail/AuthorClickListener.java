/*
 * Opens the author's personal page when the bound view is tapped. The owning controller supplies
 * the context and the captured member info supplies the user id. A null context or a null user id
 * throws before anything is launched.
 */
package com.tencent.wetalk.minepage.moment.detail;

import android.content.Context;
import android.view.View;

import com.tencent.wetalk.httpservice.model.GuildMemberInfo;
import com.tencent.wetalk.minepage.PersonalActivity;

import kotlin.jvm.internal.Intrinsics;

final class AuthorClickListener implements View.OnClickListener {
    final GuildMemberInfo author;
    final MomentDetailController owner;

    AuthorClickListener(GuildMemberInfo guildMemberInfo, MomentDetailController momentDetailController) {
        this.author = guildMemberInfo;
        this.owner = momentDetailController;
    }

    @Override
    public final void onClick(View it) {
        PersonalActivity.Companion companion = PersonalActivity.Companion;
        Context context = owner.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        String str = author.userId;
        Intrinsics.checkExpressionValueIsNotNull(str, "author.userId");
        companion.launch(context, str);
    }
}
