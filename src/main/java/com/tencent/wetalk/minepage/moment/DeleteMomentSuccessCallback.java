/*
 * Turns a successful delete response into an event and UI feedback. It posts a MomentDeleteEvent
 * carrying the moment id and author id on the default EventBus. It then closes the progress dialog
 * and toasts the success string from the activity's resources.
 */
package com.tencent.wetalk.minepage.moment;

import com.tencent.wetalk.R;
import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;

import org.greenrobot.eventbus.EventBus;

import unnamed.CommonToast;
import unnamed.MomentDeleteEvent;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import unnamed.BotDialog;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Success handler for a delete started from DeleteMomentProgressAction. It reads the ids and the
 * activity through that action.
 */
final class DeleteMomentSuccessCallback extends Lambda<Unit> implements Function1<Object, Unit> {

    final DeleteMomentProgressAction action;
    final BotDialog progressDialog;

    @Override
    public Unit invoke(Object response) {
        // Throws ClassCastException unless the caller passes an ApiSuccessResponse.
        onDeleteResult((ApiSuccessResponse) response);
        return Unit.INSTANCE;
    }

    public final void onDeleteResult(ApiSuccessResponse<BaseResp> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        String momentId = action.momentId;
        String authorId = action.authorId;
        // Subscribers get the event before the progress dialog closes; the event's first argument
        // is 0.
        EventBus.getDefault().post(new MomentDeleteEvent(0, momentId, authorId));
        progressDialog.dismiss();
        CommonToast.showToast(action.activity.getString(R.string.moment_del_success));
    }

    DeleteMomentSuccessCallback(DeleteMomentProgressAction action, BotDialog progressDialog) {
        super(1);
        this.action = action;
        this.progressDialog = progressDialog;
    }
}
