/*
 * Action-sheet handler for deleting a moment that asks first. When the sheet invokes it with the
 * chosen item and its index, it builds a dialog with the removal message. The OK button gets a
 * DeleteMomentConfirmListener holding this action, so that listener and its callbacks reach the
 * activity, moment id and author id through it. The cancel button gets the shared dismiss-only
 * listener.
 */
package com.tencent.wetalk.minepage.moment;

import android.support.v4.app.FragmentActivity;

import com.tencent.wetalk.R;

import com.tencent.wetalk.core.alert.ActionSheetDialog;
import unnamed.DialogBuilder;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DeleteMomentConfirmAction extends Lambda<Unit> implements Function2<Object, Object, Unit> {

    final FragmentActivity activity;
    final String momentId;
    final String authorId;

    public final void showConfirmDialog(ActionSheetDialog.Item item, int index) {
        // Only the item is null-checked; the index is not used.
        Intrinsics.checkParameterIsNotNull(item, "<anonymous parameter 0>");
        DialogBuilder builder = DialogBuilder.create(activity);
        builder.setMessage(activity.getString(R.string.remove_moment_message_alert));
        builder.setPositiveButton(activity.getString(R.string.ok), new DeleteMomentConfirmListener(this));
        builder.setNegativeButton(activity.getString(R.string.cancel), CancelDialogClickListener.instance);
        builder.show();
    }

    @Override
    public Unit invoke(Object item, Object index) {
        // The casts throw ClassCastException unless the sheet passes an Item and a Number.
        showConfirmDialog((ActionSheetDialog.Item) item, ((Number) index).intValue());
        return Unit.INSTANCE;
    }

    DeleteMomentConfirmAction(FragmentActivity activity, String momentId, String authorId) {
        // The 2 is the arity handed to Lambda, matching the two arguments invoke takes.
        super(2);
        this.activity = activity;
        this.momentId = momentId;
        this.authorId = authorId;
    }
}
