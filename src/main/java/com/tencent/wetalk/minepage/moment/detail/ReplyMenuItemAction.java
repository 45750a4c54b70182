/*
 * Handles an action-sheet item by opening the reply input of a MomentCommentFragment for one
 * comment, using that comment's id and a hint fixed at construction. The clicked item must be
 * non-null, and its position is ignored.
 */
package com.tencent.wetalk.minepage.moment.detail;

import com.tencent.wetalk.minepage.moment.MomentCommentInfo;

import com.tencent.wetalk.core.alert.ActionSheetDialog;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ReplyMenuItemAction extends Lambda<Unit> implements Function2<Object, Object, Unit> {
    final MomentCommentFragment fragment;
    final MomentCommentInfo commentInfo;
    final String hint;

    public final void onMenuItemClick(ActionSheetDialog.Item item, int i) {
        Intrinsics.checkParameterIsNotNull(item, "<anonymous parameter 0>");
        MomentCommentFragment.forwardShowReplyInput(fragment, commentInfo.getCommentId(), hint);
    }

    @Override
    public Unit invoke(Object item, Object position) {
        // The second argument must be a Number. It is converted to int and then not read by
        // onMenuItemClick.
        onMenuItemClick((ActionSheetDialog.Item) item, ((Number) position).intValue());
        return Unit.INSTANCE;
    }

    ReplyMenuItemAction(MomentCommentFragment momentCommentFragment, MomentCommentInfo momentCommentInfo, String str) {
        super(2);
        this.fragment = momentCommentFragment;
        this.commentInfo = momentCommentInfo;
        this.hint = str;
    }
}
