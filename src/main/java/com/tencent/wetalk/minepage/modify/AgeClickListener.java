/*
 * Click handler that opens ModifyAgeActivity from the user-info screen. It sends no extras and
 * does not ask for a result, so the new screen has to load any age data it needs itself.
 */
package com.tencent.wetalk.minepage.modify;

import android.view.View;

import org.jetbrains.anko.internals.AnkoInternals;
import kotlin.Pair;

final class AgeClickListener implements View.OnClickListener {
   final ModifyUserInfoActivity activity;

   @Override
   public final void onClick(View view) {
      AnkoInternals.internalStartActivity(this.activity, ModifyAgeActivity.class, new Pair[0]);
   }

   AgeClickListener(ModifyUserInfoActivity activity) {
      this.activity = activity;
   }
}
