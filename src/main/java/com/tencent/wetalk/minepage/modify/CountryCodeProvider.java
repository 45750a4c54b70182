/*
 * Zero-argument function that reads the "country" string extra from the CountryActivity's
 * launching intent. It yields null when the extra is absent.
 */
package com.tencent.wetalk.minepage.modify;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CountryCodeProvider extends Lambda<String> implements Function0<String> {
   final CountryActivity activity;

   @Override
   public final String invoke() {
      return this.activity.getIntent().getStringExtra("country");
   }

   CountryCodeProvider(CountryActivity activity) {
      super(0);
      this.activity = activity;
   }
}
