/*
 * Observes the result of saving a searched topic to history. Success goes to SearchHistoryCallback
 * and failure to SearchTopicFailAction. Both handlers read the topic and activity from this
 * observer.
 */
package com.tencent.wetalk.main.menu;

import android.arch.lifecycle.Observer;

import com.tencent.wetalk.core.httpservice.ApiResponse;
import com.tencent.wetalk.core.httpservice.ApiResponseKt;
import com.tencent.wetalk.core.httpservice.BaseResp;
import com.tencent.wetalk.httpservice.model.TopicInfo;

final class TopicResultObserver<T> implements Observer<ApiResponse<BaseResp>> {
    final TopicActivity activity;
    /**
     * Kept so the failure log can name the topic that failed to save.
     */
    final TopicInfo topicInfo;

    TopicResultObserver(TopicActivity topicActivity, TopicInfo topicInfo) {
        this.activity = topicActivity;
        this.topicInfo = topicInfo;
    }

    @Override
    public final void onChanged(ApiResponse<BaseResp> apiResponse) {
        // Both handlers are registered on each response; the response decides which one runs, and
        // a null response registers neither.
        if (apiResponse != null) {
            ApiResponseKt.onSuccess(apiResponse, new SearchHistoryCallback(this));
        }
        if (apiResponse != null) {
            ApiResponseKt.onFailure(apiResponse, new SearchTopicFailAction(this));
        }
    }
}
