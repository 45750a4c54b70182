/*
 * Click handler that only calls toggleArrow on the TagPreference passed in at construction,
 * ignoring which view was clicked.
 */
package com.tencent.wetalk.core.view;

import android.view.View;

final class TagPreferenceSecondClickListener implements View.OnClickListener {
   final TagPreference tagPreference;

   @Override
   public final void onClick(View it) {
      tagPreference.toggleArrow();
   }

   TagPreferenceSecondClickListener(TagPreference tagPreference) {
      this.tagPreference = tagPreference;
   }
}
