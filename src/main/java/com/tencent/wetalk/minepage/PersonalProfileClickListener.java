/*
 * Opens the signed-in user's personal page from the mine page and reports that entry. The context
 * comes from the view captured at construction, not the clicked one.
 */
package com.tencent.wetalk.minepage;

import android.content.Context;
import android.view.View;

import com.tencent.wetalk.app.AppInfoKt;
import com.tencent.wetalk.minepage.moment.MomentReporter;

import kotlin.jvm.internal.Intrinsics;

final class PersonalProfileClickListener implements View.OnClickListener {
    final View view;

    PersonalProfileClickListener(View view) {
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        PersonalActivity.Companion companion = PersonalActivity.Companion;
        // This check throws if the captured view has no context, so launch never gets a null
        // context.
        Context context = this.view.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        // The user id comes from global app info, so the page always opens for the signed-in user.
        companion.launch(context, AppInfoKt.getUserId());
        MomentReporter.INSTANCE.reportMinePageOperate(MomentReporter.MineOperateEntry.PERSONAL);
    }
}
