/*
 * Reacts to a failed search-history request by logging a warning with the error and hiding the
 * search history group on the topic activity, so that the history block is not shown after the
 * failure.
 */
package com.tencent.wetalk.main.menu;

import android.view.View;

import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.core.httpservice.ListDataResponse;
import com.tencent.wetalk.httpservice.model.TopicInfo;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.Mapper;
import kotlin.Unit;

final class SearchTopicHistoryErrorHandler extends Lambda implements Mapper {
    final SearchTopicHistoryObserver observer;

    SearchTopicHistoryErrorHandler(SearchTopicHistoryObserver searchTopicHistoryObserver) {
        super(1);
        this.observer = searchTopicHistoryObserver;
    }

    @Override
    public Object invoke(Object o) {
        // The cast to ApiErrorResponse throws ClassCastException for any other argument type; the
        // return value is always Unit.
        onSearchHistoryFailed((ApiErrorResponse) o);
        return Unit.INSTANCE;
    }

    public final void onSearchHistoryFailed(ApiErrorResponse<ListDataResponse<TopicInfo>> apiErrorResponse) {
        Intrinsics.checkNotNullParameter(apiErrorResponse, "it");
        TopicActivity.Companion.getLogger().warn("request search topic history fail, error = " + apiErrorResponse.getError());
        TopicActivity topicActivity = observer.activity;
        View _$_findCachedViewById = topicActivity._$_findCachedViewById(ViewIds.searchTopicHistoryGroup);
        Intrinsics.checkNotNullExpressionValue(_$_findCachedViewById, "searchTopicHistoryGroup");
        // Passing false to the activity's visible-or-gone helper selects its hidden state for the
        // whole history group.
        TopicActivity.access$setGroupVisibleOrGone$p(topicActivity, _$_findCachedViewById, false);
    }
}
