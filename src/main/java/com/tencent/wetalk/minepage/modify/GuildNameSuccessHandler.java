/*
 * Success callback for a guild rename run by RenameGuildCoroutine. It shows the modifySuccess
 * toast, then finishes the coroutine's activity with the new guild name stored on that coroutine.
 */
package com.tencent.wetalk.minepage.modify;

import com.tencent.wetalk.R;
import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;

import unnamed.CommonToast;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class GuildNameSuccessHandler extends Lambda<Unit> implements Function1<Object, Unit> {
   final RenameGuildCoroutine coroutine;

   @Override
   public Unit invoke(Object response) {
      // The cast is unchecked, so an argument of any other type fails here with a
      // ClassCastException.
      this.invoke((ApiSuccessResponse)response);
      return Unit.INSTANCE;
   }

   public final void invoke(ApiSuccessResponse<BaseResp> it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      CommonToast.showToast(this.coroutine.activity.getString(R.string.modifySuccess));
      this.coroutine.activity.finishWithNewName(this.coroutine.newGuildName);
   }

   GuildNameSuccessHandler(RenameGuildCoroutine coroutine) {
      super(1);
      this.coroutine = coroutine;
   }
}
