/*
 * Logs a failed attempt to save a searched topic to history, naming the topic held by the observer
 * and the response's error. The one-argument invoke returns Unit.
 */
package com.tencent.wetalk.main.menu;

import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.Mapper;
import kotlin.Unit;

final class SearchTopicFailAction extends Lambda implements Mapper {
    final TopicResultObserver observer;

    SearchTopicFailAction(TopicResultObserver topicResultObserver) {
        super(1);
        this.observer = topicResultObserver;
    }

    public final void logFailure(ApiErrorResponse<BaseResp> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Only logged: no toast is shown and no state is rolled back.
        TopicActivity.Companion.getLogger().error("add search topic history fail, topic = " + this.observer.topicInfo.getTopicName() + ", error = " + it.getError());
    }

    @Override
    public Object invoke(Object p1) {
        logFailure((ApiErrorResponse) p1);
        return Unit.INSTANCE;
    }
}
