package com.tencent.wetalk.main.chat.checkin;

import android.arch.lifecycle.MutableLiveData;

import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.httpservice.GetGuildSignHistoryResp;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.LiveDataKt;
import unnamed.Resource;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Success callback for a further history page. It applies the response to the view model first. It
 * then takes the list already held in results, if any, as the target the new page is added to, and
 * posts the merged list to results. With no mutable list held, a copy of the page becomes the list.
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
                merged = currentList;
            }
        } else {
            List infoList = ((GetGuildSignHistoryResp)response.getBody()).getInfoList();
            merged = infoList != null ? CollectionsKt.toMutableList((Collection) infoList) : null;
        }
        MutableLiveData results = LiveDataKt.asMutableLiveData(this.viewModel.getResults());
        if (results == null) {
            Intrinsics.throwNpe();
        }
        results.setValue(Resource.Companion.success(merged));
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
