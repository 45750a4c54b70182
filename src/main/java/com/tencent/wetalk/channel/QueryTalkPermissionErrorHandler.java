/*
 * Failure callback for a channel talk permission query. It hides the progress shown by the
 * observer's activity, logs the error, and toasts the mapped error message joined by a colon to a
 * fixed "get permission failed" string.
 */
package com.tencent.wetalk.channel;

import android.content.Context;

import com.tencent.wetalk.R;
import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.core.httpservice.DataResponse;
import com.tencent.wetalk.httpservice.GetChnTalkPermissionResp;
import com.tencent.wetalk.main.menu.ErrorViews;

import unnamed.CommonToast;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class QueryTalkPermissionErrorHandler extends Lambda implements Function1 {
  final SettingTalkPermissionObserver observer;

  @Override
  public Object invoke(Object obj) {
    // The argument must be an ApiErrorResponse; any other type fails the cast.
    onQueryError((ApiErrorResponse) obj);
    return Unit.INSTANCE;
  }

  public final void onQueryError(ApiErrorResponse<DataResponse<GetChnTalkPermissionResp>> error) {
    observer.activity.hideProgress();
    ChannelDetailSettingActivity.logger.info("qurey chn_talk_per failed, error = " + error.getError());
    ErrorViews instance = ErrorViews.INSTANCE;
    Context context = observer.activity.getContext();
    CommonToast.showToast(instance.errorMessage(context, error.getError(), null, null) + ":"
          + observer.activity.getString(R.string.get_channel_talk_permisson_failed));
  }

  QueryTalkPermissionErrorHandler(SettingTalkPermissionObserver observer) {
    // Declares an arity of one, matching Function1.
    super(1);
    this.observer = observer;
  }
}
