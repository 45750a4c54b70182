/*
 * Gson-mapped country entry holding a name, a code and a list of CountryInfo states, read from the
 * JSON keys Name, Code and State. The main constructor throws on a null name or code through
 * Kotlin parameter checks, while states may be null.
 */
package com.tencent.wetalk.minepage.modify;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class CountryItem {
   @SerializedName("Code")
   private final String code;
   @SerializedName("Name")
   private final String name;
   @SerializedName("State")
   private final List<CountryInfo> states;

   public CountryItem(String name, String code, List<CountryInfo> states) {
      Intrinsics.checkParameterIsNotNull(name, "name");
      Intrinsics.checkParameterIsNotNull(code, "code");
      this.name = name;
      this.code = code;
      this.states = states;
   }

   public final String getCode() {
      return this.code;
   }

   public final String getName() {
      return this.name;
   }

   public final List<CountryInfo> getStates() {
      return this.states;
   }

   // Bits of mask select which arguments fall back to their defaults
   public CountryItem(String name, String code, List states, int mask, DefaultConstructorMarker marker) {
      // Mask bit 1 sets name to "中国", bit 2 sets code to "1", and bit 4 sets states to null.
      this((mask & 1) != 0 ? "中国" : name, (mask & 2) != 0 ? "1" : code, (mask & 4) != 0 ? null : states);
   }

   public CountryItem() {
      // Mask 7 applies all three defaults, so this no-argument form always passes the null checks.
      // Gson can build instances through it and then overwrite the fields from JSON.
      this((String)null, (String)null, (List)null, 7, (DefaultConstructorMarker)null);
   }
}
