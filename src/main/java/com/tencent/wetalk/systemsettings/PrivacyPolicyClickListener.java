/*
 * Opens the privacy policy URL, read from string resources, in the in-app web view when clicked.
 */
package com.tencent.wetalk.systemsettings;

import android.content.Context;
import android.view.View;

import com.tencent.wetalk.R;
import com.tencent.wetalk.WebViewActivity;

import kotlin.jvm.internal.Intrinsics;

final class PrivacyPolicyClickListener implements View.OnClickListener {
   final SystemSettingActivity activity;
   final View view;

   @Override
   public final void onClick(View clicked) {
      WebViewActivity.Companion navigator = WebViewActivity.Companion;
      // The context comes from the captured view, not the activity; a null one throws
      // IllegalStateException at the check below.
      Context context = this.view.getContext();
      Intrinsics.checkExpressionValueIsNotNull(context, "context");
      navigator.start(context, this.activity.getString(R.string.privacy_policy_url), null, -1, "", false);
   }

   PrivacyPolicyClickListener(View view, SystemSettingActivity activity) {
      this.view = view;
      this.activity = activity;
   }
}
