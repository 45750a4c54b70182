/*
 * Failure branch of the topic modify request. It logs the API error, turns it into a readable
 * message through ErrorViews using the owning activity's context, and shows that message as a
 * toast. Because nothing here finishes the activity, the screen stays open.
 */
package com.tencent.wetalk.main.menu;

import android.content.Context;

import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;

import unnamed.CommonToast;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.Mapper;
import kotlin.Unit;

final class ModifyFailureHandler extends Lambda implements Mapper {
   final ModifyTopicRoomCoroutine coroutine;

   public final void handleFailure(ApiErrorResponse<BaseResp> it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      TopicActivity.Companion.getLogger().error("modify topic fail, error = " + it.getError());
      ErrorViews errorViews = ErrorViews.instance;
      Context context = coroutine.this$0.getContext();
      Intrinsics.checkExpressionValueIsNotNull(context, "context");
      CommonToast.showToast(ErrorViews.getErrorMessage$default(errorViews, context, it.getError(), null, null, 12, null));
   }

   @Override
   public Object invoke(Object response) {
      // The cast assumes the caller passes only error responses; any other type throws
      // ClassCastException.
      this.handleFailure((ApiErrorResponse) response);
      return Unit.INSTANCE;
   }

   ModifyFailureHandler(ModifyTopicRoomCoroutine coroutine) {
      super(1);
      this.coroutine = coroutine;
   }

}
