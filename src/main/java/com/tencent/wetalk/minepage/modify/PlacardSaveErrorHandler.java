/*
 * Error callback for the placard update run by UpdatePlacardCoroutine. It logs the error through
 * BaseModifyActivity's shared logger. It then shows a toast with the message ErrorViews builds for
 * that error, using the coroutine's activity as the context.
 */
package com.tencent.wetalk.minepage.modify;

import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;
import com.tencent.wetalk.main.menu.ErrorViews;

import unnamed.CommonToast;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class PlacardSaveErrorHandler extends Lambda<Unit> implements Function1<Object, Unit> {
   final UpdatePlacardCoroutine coroutine;

   @Override
   public Unit invoke(Object response) {
      // The cast to ApiErrorResponse is unchecked, so an argument of any other type throws a
      // ClassCastException.
      this.invoke((ApiErrorResponse)response);
      return Unit.INSTANCE;
   }

   public final void invoke(ApiErrorResponse<BaseResp> it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      BaseModifyActivity.Companion.getLogger().error("modify placard fail, error = " + it.getError());
      // The activity is not finished, so it stays on screen after the error toast.
      CommonToast.showToast(ErrorViews.INSTANCE.errorMessage(this.coroutine.activity, it.getError(), null, null));
   }

   PlacardSaveErrorHandler(UpdatePlacardCoroutine coroutine) {
      super(1);
      this.coroutine = coroutine;
   }
}
