/*
 * Handles a pick in the personal page's action sheet by opening the user-info editor and reporting
 * an edit operation. The two-argument invoke casts the item and unboxes the index, then calls
 * onMenuItemClick.
 */
package com.tencent.wetalk.minepage;

import android.content.Context;

import com.tencent.wetalk.minepage.modify.ModifyUserInfoActivity;
import com.tencent.wetalk.minepage.moment.MomentReporter;

import com.tencent.wetalk.core.alert.ActionSheetDialog;
import org.jetbrains.anko.internals.AnkoInternals;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class PersonalMenuItemListener extends Lambda implements Function2 {
    final PersonalActivity activity;

    PersonalMenuItemListener(PersonalActivity personalActivity) {
        super(2);
        this.activity = personalActivity;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The second argument must be a Number; anything else fails this cast.
        onMenuItemClick((ActionSheetDialog.Item) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Neither the item nor the index is consulted, so every entry in the sheet opens the editor
     * and reports EDIT.
     */
    public final void onMenuItemClick(ActionSheetDialog.Item item, int i) {
        // The item must still be non-null even though it goes unused.
        Intrinsics.checkParameterIsNotNull(item, "<anonymous parameter 0>");
        Context context = this.activity.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        // The empty Pair array means the editor is started without extras.
        AnkoInternals.internalStartActivity(context, ModifyUserInfoActivity.class, new Pair[0]);
        // The report is keyed by the page's user id, and it is sent after the start request is
        // issued.
        MomentReporter.INSTANCE.reportOwnerPageOperate(this.activity.getUserId(), MomentReporter.OwnerOperateEntry.EDIT);
    }
}
