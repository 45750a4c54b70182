/*
 * Gson-mapped city entry holding a display name and a code, read from the JSON keys Name and Code.
 * Both fields are final and may be null.
 */
package com.tencent.wetalk.minepage.modify;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class CityItem {
   @SerializedName("Code")
   private final String code;
   @SerializedName("Name")
   private final String name;

   public CityItem(String name, String code) {
      this.name = name;
      this.code = code;
   }

   public final String getCode() {
      return this.code;
   }

   public final String getName() {
      return this.name;
   }

   // Bits of mask select which arguments fall back to their defaults
   public CityItem(String name, String code, int mask, DefaultConstructorMarker marker) {
      // Bit 1 sets name to null and bit 2 sets code to null. For example, mask 2 as used by
      // AreaRepository keeps the given name and sets the code to null.
      this((mask & 1) != 0 ? null : name, (mask & 2) != 0 ? null : code);
   }

   public CityItem() {
      // Mask 3 sets both fields to null.
      this((String)null, (String)null, 3, (DefaultConstructorMarker)null);
   }
}
