/*
 * Handles a failed recommended-guild request: it logs the error through the controller's tag
 * logger and turns paging off on the controller.
 */
package com.tencent.wetalk.main.discovery;

import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.core.httpservice.ListDataResponse;
import com.tencent.wetalk.httpservice.model.GuildInfo;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class RecommendFailureCallback extends Lambda implements Function1 {
        final RecommendObserver observer;

        @Override
        public Object invoke(Object o) {
            onRecommendFailure((ApiErrorResponse) o);
            return Unit.INSTANCE;
        }

        public final void onRecommendFailure(ApiErrorResponse<ListDataResponse<GuildInfo>> errorRsp){
            Intrinsics.checkParameterIsNotNull(errorRsp, "errorRsp");
            RecommendGuildController.Companion.getTAG().error("request recommend guild fail, error = " + errorRsp.getError());
            // Paging is disabled so the pager does not page over guilds this request failed to
            // load.
            RecommendGuildController.setPagingEnabled(observer.fragment, false);
        }

        RecommendFailureCallback(RecommendObserver observer) {
            super(1);
            this.observer = observer;
        }
    }
