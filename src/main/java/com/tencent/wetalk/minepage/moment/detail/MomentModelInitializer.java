/*
 * Factory that builds the comment controller for a moment from the activity's moment id and author
 * id. It then attaches a menu listener that holds both the new controller and this initializer.
 */
package com.tencent.wetalk.minepage.moment.detail;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class MomentModelInitializer extends Lambda<MomentDetailCommentController> implements Function0<MomentDetailCommentController> {
    final MomentDetailActivity activity;

    @Override
    public final MomentDetailCommentController invoke() {
        String str = activity.getMomentId();
        // A null id throws here, before any controller is constructed. The author id is checked
        // the same way below.
        Intrinsics.checkExpressionValueIsNotNull((Object) str, "momentId");
        String str2 = activity.getAuthorId();
        Intrinsics.checkExpressionValueIsNotNull((Object) str2, "authorId");
        MomentDetailCommentController controller = new MomentDetailCommentController(str, str2);
        controller.setCommentListener(new CommentMenuListener(controller, this));
        return controller;
    }

    MomentModelInitializer(MomentDetailActivity momentDetailActivity) {
        super(0);
        this.activity = momentDetailActivity;
    }
}
