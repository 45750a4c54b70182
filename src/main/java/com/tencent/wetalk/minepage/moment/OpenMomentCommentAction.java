/*
 * Action-sheet handler that opens the comment screen for a moment. On invoke it creates a
 * MomentCommentFragment for the stored moment and author ids, with null and true as the last two
 * arguments. It shows that fragment on the stored FragmentManager under the tag "momentComment".
 */
package com.tencent.wetalk.minepage.moment;

import android.support.v4.app.FragmentManager;

import com.tencent.wetalk.minepage.moment.detail.MomentCommentFragment;

import com.tencent.wetalk.core.alert.ActionSheetDialog;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class OpenMomentCommentAction extends Lambda<Unit> implements Function2<Object, Object, Unit> {

    final String momentId;
    final String authorId;
    final FragmentManager manager;

    public final void showCommentDialog(ActionSheetDialog.Item item, int index) {
        // Only the item is null-checked; the index is not used.
        Intrinsics.checkParameterIsNotNull(item, "<anonymous parameter 0>");
        MomentCommentFragment.Companion.newInstance(momentId, authorId, null, true).show(manager, "momentComment");
    }

    @Override
    public Unit invoke(Object item, Object index) {
        // Throws ClassCastException unless the sheet passes an Item and a Number.
        showCommentDialog((ActionSheetDialog.Item) item, ((Number) index).intValue());
        return Unit.INSTANCE;
    }

    OpenMomentCommentAction(String momentId, String authorId, FragmentManager manager) {
        super(2);
        this.momentId = momentId;
        this.authorId = authorId;
        this.manager = manager;
    }
}
