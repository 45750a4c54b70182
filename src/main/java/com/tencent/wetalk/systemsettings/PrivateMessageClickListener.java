/*
 * Opens the private message settings screen from the push settings screen on click, passing no
 * intent extras.
 */
package com.tencent.wetalk.systemsettings;

import android.view.View;

import org.jetbrains.anko.internals.AnkoInternals;
import kotlin.Pair;

final class PrivateMessageClickListener implements View.OnClickListener {
   final PushSettingActivity activity;

   @Override
   public final void onClick(View view) {
      AnkoInternals.internalStartActivity(this.activity, PrivateMessageSettingActivity.class, new Pair[0]);
   }

   PrivateMessageClickListener(PushSettingActivity activity) {
      this.activity = activity;
   }
}
