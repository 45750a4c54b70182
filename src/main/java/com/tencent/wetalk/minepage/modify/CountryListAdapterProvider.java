/*
 * Zero-argument function that builds a CountryListAdapter from the CountryActivity's context, its
 * current country code and the activity itself. Each call creates a new adapter, so callers that
 * want to reuse one must keep the result.
 */
package com.tencent.wetalk.minepage.modify;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CountryListAdapterProvider extends Lambda<CountryListAdapter> implements Function0<CountryListAdapter> {
   final CountryActivity activity;

   @Override
   public final CountryListAdapter invoke() {
      Context context = this.activity.getContext();
      Intrinsics.checkExpressionValueIsNotNull(context, "context");
      String countryCode = this.activity.getCurrentCountryCode();
      return new CountryListAdapter(context, countryCode, this.activity);
   }

   CountryListAdapterProvider(CountryActivity activity) {
      super(0);
      this.activity = activity;
   }
}
