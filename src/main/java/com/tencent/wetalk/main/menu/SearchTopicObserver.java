/*
 * Routes each topic search response to TopicSearchSuccessCallback on success or to
 * SearchTopicErrorHandler on failure. Both receive this observer, through which they reach the
 * topic activity.
 */
package com.tencent.wetalk.main.menu;

import android.arch.lifecycle.Observer;

import com.tencent.wetalk.core.httpservice.ApiResponse;
import com.tencent.wetalk.core.httpservice.ApiResponseKt;
import com.tencent.wetalk.core.httpservice.ListDataResponse;
import com.tencent.wetalk.httpservice.model.TopicInfo;

final class SearchTopicObserver<T> implements Observer<ApiResponse<ListDataResponse<TopicInfo>>> {
    final TopicActivity activity;

    SearchTopicObserver(TopicActivity topicActivity) {
        this.activity = topicActivity;
    }

    @Override
    public final void onChanged(ApiResponse<ListDataResponse<TopicInfo>> apiResponse) {
        ApiResponse<ListDataResponse<TopicInfo>> apiResponse2 = apiResponse;
        // A null response skips both calls; otherwise the response is handed to onSuccess and then
        // to onFailure, in that order.
        if (apiResponse2 != null) {
            ApiResponseKt.onSuccess(apiResponse2, new TopicSearchSuccessCallback(this));
        }
        if (apiResponse2 != null) {
            ApiResponseKt.onFailure(apiResponse2, new SearchTopicErrorHandler(this));
        }
    }
}
