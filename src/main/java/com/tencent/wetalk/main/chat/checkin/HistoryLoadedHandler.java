package com.tencent.wetalk.main.chat.checkin;

import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.httpservice.GetGuildSignHistoryResp;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.Resource;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Success callback for a further history page. It applies the response to the view model first. It
 * then takes the list already held in results, if any, as the target the new page is added to.
 */
final class HistoryLoadedHandler extends Lambda implements Function1 {
    public void handleResult(ApiSuccessResponse response) {
        Intrinsics.checkParameterIsNotNull(response, "it");
        this.viewModel.updateFromResponse((GetGuildSignHistoryResp)response.getBody());
        List noList = (List)null;
        Resource resource;
        resource = (Resource) this.viewModel.getResults().getValue();

        List data;
        if (resource != null) {
            data = (List) resource.getData();
        } else {
            data = noList;
        }

        List mutableList;
        mutableList = data;
        // The current data becomes the target only when it is a mutable list. Otherwise it counts as no
        // current list.
        if (!TypeIntrinsics.isMutableList((Object)data)) {
            mutableList = noList;
        }

        List currentList = mutableList;
        List merged;
        if (currentList != null) {
            List infoList;
            infoList = ((GetGuildSignHistoryResp)response.getBody()).getInfoList();
            if (infoList != null) {
                // appends the new page to the list already held by the results
                merged = (List) CollectionsKt.toCollection((Iterable) infoList, (Collection) currentList);
            } else {
                merged = null;
            }
        }
    }

    @Override
    public Object invoke(Object v) {
        handleResult((ApiSuccessResponse) v);
        return Unit.INSTANCE;
    }

    HistoryLoadedHandler(CheckInHistoryViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    final CheckInHistoryViewModel viewModel;

}
