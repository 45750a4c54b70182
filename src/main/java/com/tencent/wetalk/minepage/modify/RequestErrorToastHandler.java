/*
 * Error callback for the guild rename in RenameGuildCoroutine. It turns the response's error into
 * a message through ErrorViews, using the activity's context, and shows it as a toast. Unlike the
 * placard error handler it logs nothing, and the activity stays open.
 */
package com.tencent.wetalk.minepage.modify;

import android.content.Context;

import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;
import com.tencent.wetalk.main.menu.ErrorViews;

import unnamed.CommonToast;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class RequestErrorToastHandler extends Lambda<Unit> implements Function1<Object, Unit> {
   final RenameGuildCoroutine coroutine;

   @Override
   public Unit invoke(Object response) {
      // The cast is unchecked, so an argument that is not an ApiErrorResponse throws a
      // ClassCastException.
      this.invoke((ApiErrorResponse)response);
      return Unit.INSTANCE;
   }

   public final void invoke(ApiErrorResponse<BaseResp> it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      ErrorViews errorViews = ErrorViews.INSTANCE;
      Context context = this.coroutine.activity.getContext2();
      // Throws an IllegalStateException before any toast if getContext2 returns null.
      Intrinsics.checkExpressionValueIsNotNull(context, "context");
      CommonToast.showToast(errorViews.errorMessage(context, it.getError(), null, null));
   }

   RequestErrorToastHandler(RenameGuildCoroutine coroutine) {
      super(1);
      this.coroutine = coroutine;
   }
}
