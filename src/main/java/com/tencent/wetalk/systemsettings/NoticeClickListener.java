/*
 * Opens the message notice web page inside the app's web view, building its address from the
 * server name plus a fixed h5 path.
 */
package com.tencent.wetalk.systemsettings;

import android.content.Context;
import android.view.View;

import com.tencent.wetalk.WebViewActivity;

import kotlin.jvm.internal.Intrinsics;

final class NoticeClickListener implements View.OnClickListener {
   final PushSettingActivity activity;

   @Override
   public final void onClick(View view) {
      WebViewActivity.Companion navigator = WebViewActivity.Companion;
      Context context = this.activity.getContext2();
      // A null context fails here with IllegalStateException, before the web view launcher is
      // called.
      Intrinsics.checkExpressionValueIsNotNull(context, "context");
      navigator.start(context, WebViewActivity.Companion.getServerName() + "h5/msgnotice.html#", null, -1, "", false);
   }

   NoticeClickListener(PushSettingActivity activity) {
      this.activity = activity;
   }
}
