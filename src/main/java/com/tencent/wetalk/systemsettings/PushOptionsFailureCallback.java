/*
 * Handles a failed request to commit push options. It logs the failure and shows a toast with the
 * localized change-failed message, reaching the activity through the owning coroutine.
 */
package com.tencent.wetalk.systemsettings;

import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;

import unnamed.CommonToast;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.Logger3;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class PushOptionsFailureCallback extends Lambda implements Function1 {
   final PushOptionsCommitCoroutine coroutine;

   @Override
   public Object invoke(Object response) {
      this.onPushOptionsFailed((ApiErrorResponse) response);
      return Unit.INSTANCE;
   }

   public final void onPushOptionsFailed(ApiErrorResponse<BaseResp> it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      Logger3.info("PushSettingActivity", "set push options fail");
      CommonToast.showToast(this.coroutine.activity.getString(com.tencent.wetalk.R.string.change_push_setting_fail));
   }

   PushOptionsFailureCallback(PushOptionsCommitCoroutine coroutine) {
      super(1);
      this.coroutine = coroutine;
   }
}
