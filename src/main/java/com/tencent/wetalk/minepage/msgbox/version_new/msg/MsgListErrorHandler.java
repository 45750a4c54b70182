package com.tencent.wetalk.minepage.msgbox.version_new.msg;

import android.widget.Toast;

import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.core.httpservice.ListDataResponse;
import com.tencent.wetalk.core.view.GCRefreshLayout;
import com.tencent.wetalk.httpservice.model.MsgInfo;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.Logger;
import unnamed.Mapper;
import kotlin.Unit;

final class MsgListErrorHandler extends Lambda implements Mapper {
    final ListResponseObserver observer;

    @Override
    public Object invoke(Object response) {
        handleMessagesError((ApiErrorResponse) response);
        return Unit.INSTANCE;
    }

    public final void handleMessagesError(ApiErrorResponse<ListDataResponse<MsgInfo>> errorRsp) {
        Intrinsics.checkParameterIsNotNull(errorRsp, "errorRsp");
        Logger.info("MsgFragment", errorRsp.getError().getMessage());
        GCRefreshLayout refreshLayout = (GCRefreshLayout) this.observer.fragment.findViewById(ViewIds.refreshLayout);
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }

        refreshLayout = (GCRefreshLayout) this.observer.fragment.findViewById(ViewIds.refreshLayout);
        if (refreshLayout != null) {
            refreshLayout.setLoading(false);
        }

        if (MsgFragment.getMsgAdapter(this.observer.fragment).getItemCount() <= 0) {
            MsgFragment.showErrorView$default(this.observer.fragment, 0, (String) null, 3, (Object) null);
        } else {
            Toast.makeText(this.observer.fragment.getActivity(), errorRsp.getError().getMessage(), 0).show();
        }

    }

    MsgListErrorHandler(ListResponseObserver observer) {
        super(1);
        this.observer = observer;
    }

}
