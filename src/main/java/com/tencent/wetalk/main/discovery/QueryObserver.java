/*
 * Observer for a discovery list query, made once per request with its load-more flag. It passes
 * each non-null ApiResponse to ApiResponseKt's onSuccess with a QuerySuccessHandler and to
 * onFailure with a QueryErrorHandler. Both handlers reach the owner controller and isLoadMore
 * through this object.
 */
package com.tencent.wetalk.main.discovery;

import android.arch.lifecycle.Observer;

import com.tencent.wetalk.core.httpservice.ListDataResponse;
import com.tencent.wetalk.httpservice.model.GuildInfo;

final class QueryObserver<T> implements Observer<com.tencent.wetalk.core.httpservice.ApiResponse<ListDataResponse<GuildInfo>>> {
    final GuildListController owner;
    /**
     * Chooses between the append path and the replace path in the handlers.
     */
    final boolean isLoadMore;

    QueryObserver(GuildListController owner, boolean isLoadMore) {
        super();
        this.owner = owner;
        this.isLoadMore = isLoadMore;
    }

    @java.lang.Override
    public final void onChanged(com.tencent.wetalk.core.httpservice.ApiResponse<ListDataResponse<GuildInfo>> response) {
        // A null response is ignored, so the list keeps its current state.
        if (response != null) {
            com.tencent.wetalk.core.httpservice.ApiResponseKt.onSuccess(response, new QuerySuccessHandler(this));
            if (response != null) {
                com.tencent.wetalk.core.httpservice.ApiResponseKt.onFailure(response, new QueryErrorHandler(this));
            }
        }

        return;
    }
}
