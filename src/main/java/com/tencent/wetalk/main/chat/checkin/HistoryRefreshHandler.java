/*
 * Success callback for a first or reloaded history page. It applies the response to the view
 * model, then replaces the results with that page alone.
 */
package com.tencent.wetalk.main.chat.checkin;

import android.arch.lifecycle.MutableLiveData;

import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.httpservice.GetGuildSignHistoryResp;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.LiveDataKt;
import unnamed.Resource;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class HistoryRefreshHandler extends Lambda implements Function1 {


    public void handleResult(ApiSuccessResponse response) {
        Intrinsics.checkParameterIsNotNull(response, "it");
        // updateFromResponse runs before the results are posted, so observers that react to the
        // new value see the view model already updated.
        this.viewModel.updateFromResponse((GetGuildSignHistoryResp)response.getBody());
        MutableLiveData results = LiveDataKt.asMutableLiveData(this.viewModel.getResults());
        if (results == null) {
            Intrinsics.throwNpe();
        }

        List infoList = ((GetGuildSignHistoryResp)response.getBody()).getInfoList();
        // The page is copied into a mutable list because HistoryLoadedHandler appends later pages
        // only to a mutable list. A null info list posts success with null data, dropping the rows
        // held before. Example: 20 old rows and a 10-row page give 10 rows.
        results.setValue(Resource.Companion.success(infoList != null ? CollectionsKt.toMutableList((Collection) infoList) : null));
    }

    @Override
    public Object invoke(Object v) {
        this.handleResult((ApiSuccessResponse) v);
        return Unit.INSTANCE;
    }

    HistoryRefreshHandler(CheckInHistoryViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    final CheckInHistoryViewModel viewModel;
}
