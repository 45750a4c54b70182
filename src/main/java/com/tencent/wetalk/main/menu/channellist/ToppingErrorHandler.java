/*
 * Failure callback for a request that tops or untops a channel. It logs the request's isTop flag
 * together with the error, then shows a toast whose text ErrorViews builds from the controller's
 * context and the error.
 */
package com.tencent.wetalk.main.menu.channellist;

import android.content.Context;

import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;
import com.tencent.wetalk.main.menu.ErrorViews;

import unnamed.CommonToast;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class ToppingErrorHandler extends Lambda implements Function1 {

    @Override
    public Object invoke(Object apiErrorResponse) {
        onToppingError((ApiErrorResponse) apiErrorResponse);
        return Unit.INSTANCE;
    }

    public final void onToppingError(ApiErrorResponse<BaseResp> errorRsp) {
        ChannelListController.Companion.getLogger().info("topping channel fail, isTop = " + observer.toppingRequest.isTop() + ", error = " + errorRsp.getError());
        // The context is taken from the controller reached through the observer's request.
        Context context = observer.toppingRequest.getController().getContext();
        CommonToast.showToast(ErrorViews.INSTANCE.errorMessage(context, errorRsp.getError(), null, null));
    }

    final ToppingResponseObserver observer;

    ToppingErrorHandler(ToppingResponseObserver observer) {
        super(1);
        this.observer = observer;
    }
}
