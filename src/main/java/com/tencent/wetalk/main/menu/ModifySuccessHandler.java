/*
 * Success branch of the topic modify request. It shows a success toast and closes the owning
 * activity, which returns the current selection as its result.
 */
package com.tencent.wetalk.main.menu;

import com.tencent.wetalk.R;
import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;

import unnamed.CommonToast;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.Mapper;
import kotlin.Unit;

final class ModifySuccessHandler extends Lambda implements Mapper {
   final ModifyTopicRoomCoroutine coroutine;

   public final void handleSuccess(ApiSuccessResponse<BaseResp> it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      CommonToast.showToast(coroutine.this$0.getString(R.string.modifySuccess));
      coroutine.this$0.finishWithResult();
   }

   @Override
   public Object invoke(Object response) {
      // Returning Unit satisfies the function interface; the return value carries no data.
      this.handleSuccess((ApiSuccessResponse) response);
      return Unit.INSTANCE;
   }

    ModifySuccessHandler(ModifyTopicRoomCoroutine coroutine) {
      super(1);
      this.coroutine = coroutine;
   }

}
