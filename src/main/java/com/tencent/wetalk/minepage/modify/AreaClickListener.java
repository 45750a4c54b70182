/*
 * Click handler that opens the area picker through ModifyAreaActivity.Companion.start. It seeds
 * the picker with the country, province and city of the activity's current profile, so the picker
 * opens on the saved location.
 */
package com.tencent.wetalk.minepage.modify;

import android.content.Context;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

final class AreaClickListener implements View.OnClickListener {
   final ModifyUserInfoActivity activity;

   @Override
   public final void onClick(View view) {
      ModifyAreaActivity.Companion companion = ModifyAreaActivity.Companion;
      Context context = this.activity.getContext2();
      Intrinsics.checkExpressionValueIsNotNull(context, "context");
      String country = this.activity.getCurrentProfile().getCountry();
      // Only the country is checked for null here, and a null country throws before the picker
      // starts. Province and city may be null and are passed on as they are.
      Intrinsics.checkExpressionValueIsNotNull(country, "currentProfile.country");
      String province = this.activity.getCurrentProfile().getProvince();
      String city = this.activity.getCurrentProfile().getCity();
      companion.start(context, country, province, city);
   }

   AreaClickListener(ModifyUserInfoActivity activity) {
      this.activity = activity;
   }
}
