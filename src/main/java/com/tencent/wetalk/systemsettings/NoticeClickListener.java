package com.tencent.wetalk.systemsettings;

import android.content.Context;
import android.view.View;

import com.tencent.wetalk.WebViewActivity;

import kotlin.jvm.internal.Intrinsics;

final class NoticeClickListener implements View.OnClickListener {
   final PushSettingActivity activity;

   @Override
   public final void onClick(View view) {
      WebViewActivity.Navigator navigator = WebViewActivity.Companion;
      Context context = this.activity.getContext2();
      Intrinsics.checkExpressionValueIsNotNull(context, "context");
      WebViewActivity.Navigator.start$default(navigator, context, WebViewActivity.Companion.getServerName() + "h5/msgnotice.html#", null, 0, null, false, 60, null);
   }

   NoticeClickListener(PushSettingActivity activity) {
      this.activity = activity;
   }
}
