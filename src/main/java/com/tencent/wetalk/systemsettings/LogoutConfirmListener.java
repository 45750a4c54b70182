/*
 * Handles the user confirming logout in a dialog. It posts a SystemSettingHolder event on the
 * default EventBus, closes the dialog and resyncs the server time. It then opens the login screen
 * and finishes the settings activity.
 */
package com.tencent.wetalk.systemsettings;

import android.content.DialogInterface;

import com.tencent.wetalk.core.httpservice.ClockSyncManager;
import com.tencent.wetalk.login.LoginActivity;

import org.greenrobot.eventbus.EventBus;

import org.jetbrains.anko.internals.AnkoInternals;
import kotlin.Pair;

final class LogoutConfirmListener implements DialogInterface.OnClickListener {
   final LogoutClickListener listener;

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      EventBus.getDefault().post(new SystemSettingActivity.SystemSettingHolder());
      dialog.dismiss();
      ClockSyncManager.instance.syncServerTime();
      // The activity is reached through the click listener that owns this dialog.
      AnkoInternals.internalStartActivity(this.listener.activity, LoginActivity.class, new Pair[0]);
      this.listener.activity.finish();
   }

   LogoutConfirmListener(LogoutClickListener listener) {
      this.listener = listener;
   }
}
