/*
 * Splits each search-history response into two handlers: SearchHistorySuccessCallback for success
 * and SearchTopicHistoryErrorHandler for failure. Both are bound to this observer, through which
 * they reach the topic activity.
 */
package com.tencent.wetalk.main.menu;

import android.arch.lifecycle.Observer;

import com.tencent.wetalk.core.httpservice.ApiResponse;
import com.tencent.wetalk.core.httpservice.ApiResponseKt;
import com.tencent.wetalk.core.httpservice.ListDataResponse;
import com.tencent.wetalk.httpservice.model.TopicInfo;

final class SearchTopicHistoryObserver<T> implements Observer<ApiResponse<ListDataResponse<TopicInfo>>> {
    final TopicActivity activity;

    SearchTopicHistoryObserver(TopicActivity topicActivity) {
        this.activity = topicActivity;
    }

    @Override
    public final void onChanged(ApiResponse<ListDataResponse<TopicInfo>> apiResponse) {
        ApiResponse<ListDataResponse<TopicInfo>> apiResponse2 = apiResponse;
        // A null response, which LiveData may deliver, is skipped by both checks, so nothing
        // happens for it.
        if (apiResponse2 != null) {
            ApiResponseKt.onSuccess(apiResponse2, new SearchHistorySuccessCallback(this));
        }
        if (apiResponse2 != null) {
            ApiResponseKt.onFailure(apiResponse2, new SearchTopicHistoryErrorHandler(this));
        }
    }
}
