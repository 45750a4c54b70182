package com.tencent.wetalk.minepage.moment;

import com.tencent.wetalk.R;
import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;

import org.greenrobot.eventbus.EventBus;

import unnamed.CommonToast;
import unnamed.MomentDeleteEvent;
import unnamed.aJ;
import unnamed.kH;
import unnamed.nJ;
import unnamed.oJ;

/**
 * Success handler for a delete started from DeleteMomentProgressAction. It reads the ids and the
 * activity through the coroutine's this$0.
 */
final class DeleteMomentSuccessCallback extends oJ implements aJ {

    final DeleteMomentCoroutine coroutine;

    @Override
    public Object a(Object response) {
        onDeleteResult((ApiSuccessResponse) response);
        return kH.a;
    }

    public final void onDeleteResult(ApiSuccessResponse<BaseResp> it) {
        nJ.b(it, "it");
        String momentId = coroutine.this$0.momentId;
        String authorId = coroutine.this$0.authorId;
        // Listeners hear of the deletion first. Only then is the progress dialog that was shown
        // before launch closed and the toast shown.
        EventBus.a().b(new MomentDeleteEvent(0, momentId, authorId));
        coroutine.$progressDialog.dismiss();
        CommonToast.showToast(coroutine.this$0.activity.getString(R.string.moment_del_success));
    }

    DeleteMomentSuccessCallback(DeleteMomentCoroutine coroutine) {
        super(1);
        this.coroutine = coroutine;
    }
}
