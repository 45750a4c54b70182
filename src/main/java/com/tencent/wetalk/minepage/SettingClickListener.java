/*
 * Opens system settings from the mine page and reports the setting entry. The context is taken
 * from the view captured at construction.
 */
package com.tencent.wetalk.minepage;

import android.content.Context;
import android.view.View;

import com.tencent.wetalk.minepage.moment.MomentReporter;
import com.tencent.wetalk.systemsettings.SystemSettingActivity;

import org.jetbrains.anko.internals.AnkoInternals;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

final class SettingClickListener implements View.OnClickListener {
    final View view;

    SettingClickListener(View view) {
        this.view = view;
    }

    @Override
    public final void onClick(View it) {
        Context context = this.view.getContext();
        // The check throws if the captured view has no context.
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        // The empty Pair array starts the settings screen with no extras.
        AnkoInternals.internalStartActivity(context, SystemSettingActivity.class, new Pair[0]);
        // The report goes out after the start request is made.
        MomentReporter.INSTANCE.reportMinePageOperate(MomentReporter.MineOperateEntry.SETTING);
    }
}
