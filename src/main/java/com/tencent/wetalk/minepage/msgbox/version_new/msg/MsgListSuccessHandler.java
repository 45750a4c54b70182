package com.tencent.wetalk.minepage.msgbox.version_new.msg;

import android.util.Log;

import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.core.httpservice.ListDataResponse;
import com.tencent.wetalk.core.view.GCRefreshLayout;
import com.tencent.wetalk.httpservice.model.MsgInfo;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.Mapper;
import kotlin.Unit;

final class MsgListSuccessHandler extends Lambda implements Mapper {
    final ListResponseObserver observer;

    @Override
    public Object invoke(Object response) {
        handleMessagesSuccess((ApiSuccessResponse) response);
        return Unit.INSTANCE;
    }

    public final void handleMessagesSuccess(ApiSuccessResponse<ListDataResponse<MsgInfo>> successRsp) {
        Intrinsics.checkParameterIsNotNull(successRsp, "successRsp");
        Log.i("MsgFragment", successRsp.getBody().printObj());
        ArrayList listDatas = new ArrayList();
        List dataList = successRsp.getBody().dataList;
        if (dataList != null) {
            listDatas.addAll(dataList);
        }

        MsgFragment.setLastSeq(this.observer.fragment, successRsp.getBody().getNextIndex());
        MsgFragment.setHasMore(this.observer.fragment, successRsp.getBody().getHasMore());
        if (MsgFragment.getMsgInfos(this.observer.fragment) == null) {
            MsgFragment.setMsgInfos(this.observer.fragment, new ArrayList());
        }

        ArrayList msgInfos = MsgFragment.getMsgInfos(this.observer.fragment);

        if (msgInfos != null) {
            msgInfos.addAll(listDatas);
        }

        MsgFragment.getMsgAdapter(this.observer.fragment).setMsgList(MsgFragment.getMsgInfos(this.observer.fragment));
        GCRefreshLayout refreshLayout = (GCRefreshLayout) this.observer.fragment.findViewById(ViewIds.refreshLayout);
        Intrinsics.checkExpressionValueIsNotNull((Object) refreshLayout, "refreshLayout");
        refreshLayout.setRefreshEnabled(true);
        GCRefreshLayout refreshLayout1 = (GCRefreshLayout) this.observer.fragment.findViewById(ViewIds.refreshLayout);
        Intrinsics.checkExpressionValueIsNotNull((Object) refreshLayout1, "refreshLayout");
        refreshLayout1.setLoadEnabled(MsgFragment.getHasMore(this.observer.fragment));
        GCRefreshLayout refreshLayout2 = (GCRefreshLayout) this.observer.fragment.findViewById(ViewIds.refreshLayout);
        if (refreshLayout2 != null) {
            refreshLayout2.setRefreshing(false);
        }

        GCRefreshLayout refreshLayout3 = (GCRefreshLayout) this.observer.fragment.findViewById(ViewIds.refreshLayout);
        if (refreshLayout3 != null) {
            refreshLayout3.setLoading(false);
        }

        MsgFragment.triggerShowMsgList(this.observer.fragment);
    }

    MsgListSuccessHandler(ListResponseObserver observer) {
        super(1);
        this.observer = observer;
    }

}
