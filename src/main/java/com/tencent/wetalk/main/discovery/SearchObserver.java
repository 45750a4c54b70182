/*
 * Observer for one search room request. It passes each non-null ApiResponse to ApiResponseKt's
 * onSuccess with a SearchSuccessCallback and to onFailure with a SearchErrorCallback. Each
 * callback gets this observer, so it can read the SearchActivity, the original SearchRoomReq and
 * both paging flags.
 */
package com.tencent.wetalk.main.discovery;

import android.arch.lifecycle.Observer;

import com.tencent.wetalk.core.httpservice.ListDataResponse;
import com.tencent.wetalk.httpservice.SearchRoomReq;
import com.tencent.wetalk.httpservice.model.GuildInfo;

final class SearchObserver<T> implements Observer<com.tencent.wetalk.core.httpservice.ApiResponse<ListDataResponse<GuildInfo>>> {
    final SearchActivity activity;
    /**
     * The request is kept so the callbacks can see which query produced the response.
     */
    final SearchRoomReq request;
    final boolean isFirstPage;
    final boolean isLoadMore;

    SearchObserver(SearchActivity activity, SearchRoomReq request, boolean isFirstPage, boolean isLoadMore) {
        super();
        this.activity = activity;
        this.request = request;
        this.isFirstPage = isFirstPage;
        this.isLoadMore = isLoadMore;
    }

    @java.lang.Override
    public final void onChanged(com.tencent.wetalk.core.httpservice.ApiResponse<ListDataResponse<GuildInfo>> response) {
        // A null response is ignored and reaches neither callback.
        if (response != null) {
            com.tencent.wetalk.core.httpservice.ApiResponseKt.onSuccess(response, new SearchSuccessCallback(this));
            if (response != null) {
                com.tencent.wetalk.core.httpservice.ApiResponseKt.onFailure(response, new SearchErrorCallback(this));
            }
        }

        return;
    }
}
