/*
 * Success handler for the confirmed delete path. It reads the moment id, author id and activity
 * through the listener's owning DeleteMomentConfirmAction. It posts a MomentDeleteEvent on the
 * default EventBus, closes the progress dialog and toasts the success string.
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

final class DeleteMomentFromDialogSuccessCallback extends Lambda<Unit> implements Function1<Object, Unit> {

    final DeleteMomentConfirmListener action;
    final BotDialog progressDialog;

    @Override
    public Unit invoke(Object response) {
        // Throws ClassCastException unless the caller passes an ApiSuccessResponse.
        onDeleteResult((ApiSuccessResponse) response);
        return Unit.INSTANCE;
    }

    public final void onDeleteResult(ApiSuccessResponse<BaseResp> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        String momentId = action.owner.momentId;
        String authorId = action.owner.authorId;
        // The event is posted before the dialog closes, with 0 as its first argument and the two
        // ids after it.
        EventBus.getDefault().post(new MomentDeleteEvent(0, momentId, authorId));
        progressDialog.dismiss();
        CommonToast.showToast(action.owner.activity.getString(R.string.moment_del_success));
    }

    DeleteMomentFromDialogSuccessCallback(DeleteMomentConfirmListener action, BotDialog progressDialog) {
        super(1);
        this.action = action;
        this.progressDialog = progressDialog;
    }
}
