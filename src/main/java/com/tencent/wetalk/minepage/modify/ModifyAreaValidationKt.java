/*
 * Extension checks on a Location. A province or city name counts as valid only when it is non-null
 * and is not the "----" placeholder that AreaRepository inserts.
 */
package com.tencent.wetalk.minepage.modify;

import kotlin.jvm.internal.Intrinsics;

public final class ModifyAreaValidationKt {
   public static final boolean isCityNameValid(Location location) {
      Intrinsics.checkParameterIsNotNull(location, "$this$isCityNameValid");
      boolean valid;
      // Example: a city name of null or "----" gives false. Any other string, even an empty one,
      // gives true.
      if(location.getCityName() != null && !Intrinsics.areEqual(location.getCityName(), "----")) {
         valid = true;
      } else {
         valid = false;
      }

      return valid;
   }

   public static final boolean isProvinceNameValid(Location location) {
      Intrinsics.checkParameterIsNotNull(location, "$this$isProvinceNameValid");
      boolean valid;
      if(location.getProvinceName() != null && !Intrinsics.areEqual(location.getProvinceName(), "----")) {
         valid = true;
      } else {
         valid = false;
      }

      return valid;
   }
}
