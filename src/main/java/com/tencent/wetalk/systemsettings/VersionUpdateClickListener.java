/*
 * Opens the version update screen for the update info captured when the settings row was bound, so
 * later info reaches clicks only after the observer attaches a new listener.
 */
package com.tencent.wetalk.systemsettings;

import android.view.View;

import com.tencent.wetalk.repository.VersionUpdateInfo;

import kotlin.jvm.internal.Intrinsics;

final class VersionUpdateClickListener implements View.OnClickListener {
   final VersionUpdateObserver outer;
   final VersionUpdateInfo updateInfo;

   @Override
   public final void onClick(View view) {
      VersionUpdateActivity.Companion navigator = VersionUpdateActivity.Companion;
      SystemSettingActivity activity = this.outer.activity;
      VersionUpdateInfo info = this.updateInfo;
      // A null captured info throws NullPointerException through throwNpe instead of starting the
      // screen.
      if (info != null) {
         Intrinsics.checkExpressionValueIsNotNull(info, "updateInfo!!");
         navigator.start(activity, info);
      } else {
         Intrinsics.throwNpe();
         throw null;
      }
   }

   VersionUpdateClickListener(VersionUpdateObserver outer, VersionUpdateInfo updateInfo) {
      this.outer = outer;
      this.updateInfo = updateInfo;
   }
}
