/*
 * Success callback for a like or unlike request on a moment. It sets the activity's comment model
 * to liked when the stored type is 0, and to unliked for any other type.
 */
package com.tencent.wetalk.minepage.moment.detail;

import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class CommentToggleResultHandler extends Lambda implements Function1 {
    final LikeMomentCoroutine coroutine;
    final int type;

    @Override
    public Object invoke(Object p1) {
        // invoke delegates to a, which casts the raw argument to a success response and returns
        // Unit.
        return a(p1);
    }

    public Object a(Object p1) {
        handleToggleResponse((ApiSuccessResponse) p1);
        return Unit.INSTANCE;
    }

    public final void handleToggleResponse(ApiSuccessResponse<BaseResp> apiSuccessResponse) {
        Intrinsics.checkParameterIsNotNull(apiSuccessResponse, "it");
        // The activity is reached through the owning coroutine's owner, so this handler holds no
        // direct reference to it.
        MomentDetailActivity.access$getCommentModel$p(this.coroutine.owner.activity).setLiked(this.type == 0);
    }

    CommentToggleResultHandler(LikeMomentCoroutine likeMomentCoroutine, int i) {
        super(1);
        this.coroutine = likeMomentCoroutine;
        this.type = i;
    }
}
