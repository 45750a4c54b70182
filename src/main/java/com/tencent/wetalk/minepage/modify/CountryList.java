/*
 * Root object that Gson builds from the area JSON. The country list comes from the key Country and
 * stays null if that key is missing.
 */
package com.tencent.wetalk.minepage.modify;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class CountryList {
   @SerializedName("Country")
   private List<CountryItem> countries;

   public final List<CountryItem> getCountries() {
      return this.countries;
   }
}
