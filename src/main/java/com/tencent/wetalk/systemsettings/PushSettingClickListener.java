/*
 * Opens the push settings screen when clicked, using the context of the view it was created with
 * rather than a stored activity reference.
 */
package com.tencent.wetalk.systemsettings;

import android.content.Context;
import android.view.View;

import org.jetbrains.anko.internals.AnkoInternals;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

final class PushSettingClickListener implements View.OnClickListener {
   final View view;

   @Override
   public final void onClick(View clicked) {
      Context context = this.view.getContext();
      Intrinsics.checkExpressionValueIsNotNull(context, "context");
      AnkoInternals.internalStartActivity(context, PushSettingActivity.class, new Pair[0]);
   }

   PushSettingClickListener(View view) {
      this.view = view;
   }
}
