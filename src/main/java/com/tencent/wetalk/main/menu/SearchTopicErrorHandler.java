/*
 * Reacts to a failed topic search. It logs a warning that includes the error, then shows a toast
 * on the topic activity. ErrorViews builds the toast's message from the activity's context and
 * that error.
 */
package com.tencent.wetalk.main.menu;

import android.app.Activity;
import android.content.Context;

import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.core.httpservice.ListDataResponse;
import com.tencent.wetalk.httpservice.model.TopicInfo;

import unnamed.CommonToast;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.Mapper;
import kotlin.Unit;

final class SearchTopicErrorHandler extends Lambda implements Mapper {
    final SearchTopicObserver observer;

    SearchTopicErrorHandler(SearchTopicObserver searchTopicObserver) {
        super(1);
        this.observer = searchTopicObserver;
    }

    @Override
    public Object invoke(Object o) {
        // invoke casts its untyped argument to ApiErrorResponse, so any other object throws
        // ClassCastException; it always returns Unit.
        onSearchTopicFailed((ApiErrorResponse) o);
        return Unit.INSTANCE;
    }

    public final void onSearchTopicFailed(ApiErrorResponse<ListDataResponse<TopicInfo>> apiErrorResponse) {
        Intrinsics.checkNotNullParameter(apiErrorResponse, "it");
        TopicActivity.Companion.getLogger().warn("search topic fail, error = " + apiErrorResponse.getError());
        Activity activity2 = this.observer.activity.getActivity2();
        ErrorViews errorViews = ErrorViews.instance;
        Context context = this.observer.activity.getContext2();
        // A null context fails this check before any message is built.
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // mask 12: the last two arguments take their default values
        CommonToast.showToast(activity2, ErrorViews.errorMessage$default(errorViews, context, apiErrorResponse.getError(), null, null, 12, null));
    }
}
