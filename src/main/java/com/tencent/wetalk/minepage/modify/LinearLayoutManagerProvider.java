package com.tencent.wetalk.minepage.modify;

import android.support.v7.widget.LinearLayoutManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument function that builds a new LinearLayoutManager, vertical by default, on the
 * CountryActivity's context each time it is invoked. Callers that need one shared instance must
 * keep the result.
 */
final class LinearLayoutManagerProvider extends Lambda<LinearLayoutManager> implements Function0<LinearLayoutManager> {
   final CountryActivity activity;

   @Override
   public final LinearLayoutManager invoke() {
      return new LinearLayoutManager(this.activity.getContext());
   }

   LinearLayoutManagerProvider(CountryActivity activity) {
      super(0);
      this.activity = activity;
   }
}
