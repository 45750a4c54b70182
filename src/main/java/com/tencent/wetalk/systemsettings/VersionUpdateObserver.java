/*
 * Keeps the version update row of the system settings screen in step with the observed update
 * info. When an update is available, the row is enabled, shows the has-latest text in color C4 and
 * gets a click listener that opens the update screen. Otherwise the row is disabled and shows the
 * already-latest text in color C8.
 */
package com.tencent.wetalk.systemsettings;

import android.arch.lifecycle.Observer;
import android.view.View;
import android.widget.TextView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.repository.VersionUpdateInfo;

import org.jetbrains.anko.Sdk25PropertiesKt;

import kotlin.jvm.internal.Intrinsics;

final class VersionUpdateObserver<T> implements Observer<VersionUpdateInfo> {
   final SystemSettingActivity activity;
   final View view;

   VersionUpdateObserver(View view, SystemSettingActivity activity) {
      this.view = view;
      this.activity = activity;
   }

   @Override
   public final void onChanged(VersionUpdateInfo info) {
      if (VersionUpdateInfo.Companion.isUpdateAvailable(info)) {
         this.view.setEnabled(true);
         // The message view is looked up again for each property; both lookups find the view with
         // the same id.
         TextView messageView = (TextView)this.view.findViewById(ViewIds.message);
         Intrinsics.checkExpressionValueIsNotNull(messageView, "message");
         messageView.setText(this.view.getContext().getString(R.string.version_update_has_latest));
         messageView = (TextView)this.view.findViewById(ViewIds.message);
         Intrinsics.checkExpressionValueIsNotNull(messageView, "message");
         Sdk25PropertiesKt.setTextColor(messageView, this.view.getResources().getColor(R.color.C4));
         // A new listener is made on every such notification, so it holds the info from this call.
         this.view.setOnClickListener(new VersionUpdateClickListener(this, info));
      } else {
         this.view.setEnabled(false);
         TextView messageView = (TextView)this.view.findViewById(ViewIds.message);
         Intrinsics.checkExpressionValueIsNotNull(messageView, "message");
         messageView.setText(this.view.getContext().getString(R.string.version_update_already_latest));
         messageView = (TextView)this.view.findViewById(ViewIds.message);
         Intrinsics.checkExpressionValueIsNotNull(messageView, "message");
         Sdk25PropertiesKt.setTextColor(messageView, this.view.getResources().getColor(R.color.C8));
      }

   }
}
