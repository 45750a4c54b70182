/*
 * Completes a successful moment deletion. It hides the progress indicator and broadcasts a
 * MomentDeleteEvent with the moment and author ids on the default EventBus. It then confirms with
 * a toast and closes the detail activity.
 */
package com.tencent.wetalk.minepage.moment.detail;

import com.tencent.wetalk.R;
import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;

import org.greenrobot.eventbus.EventBus;

import unnamed.CommonToast;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import unnamed.MomentDeleteEvent;
import kotlin.Unit;

final class DeleteMomentSuccessHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    final MomentDeleteCoroutine coroutine;

    public final void onDeleteSuccess(ApiSuccessResponse<BaseResp> apiSuccessResponse) {
        Intrinsics.checkParameterIsNotNull(apiSuccessResponse, "it");
        coroutine.activity.hideProgress();
        EventBus eventBus = EventBus.getDefault();
        String momentId = coroutine.momentId;
        String authorId = coroutine.activity.getAuthorId();
        // A null author id throws here before any event is posted, so the activity stays open with
        // its progress already hidden.
        Intrinsics.checkExpressionValueIsNotNull(authorId, "authorId");
        // The event carries 0, the deleted moment's id and its author id, and it is posted before
        // the toast and finish().
        eventBus.post(new MomentDeleteEvent(0, momentId, authorId));
        CommonToast.showToast(coroutine.activity.getString(R.string.moment_del_success));
        coroutine.activity.finish();
    }

    @Override
    public Unit invoke(Object apiSuccessResponse) {
        onDeleteSuccess((ApiSuccessResponse<BaseResp>) apiSuccessResponse);
        return Unit.INSTANCE;
    }

    DeleteMomentSuccessHandler(MomentDeleteCoroutine momentDeleteCoroutine) {
        // Arity 1 tells the Kotlin Lambda base that this handler takes one argument.
        super(1);
        this.coroutine = momentDeleteCoroutine;
    }
}
