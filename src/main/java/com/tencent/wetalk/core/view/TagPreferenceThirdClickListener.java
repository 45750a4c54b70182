/*
 * Click handler that forwards every click to toggleArrow on its TagPreference; the clicked view
 * itself is not used.
 */
package com.tencent.wetalk.core.view;

import android.view.View;

final class TagPreferenceThirdClickListener implements View.OnClickListener {
   final TagPreference tagPreference;

   @Override
   public final void onClick(View it) {
      tagPreference.toggleArrow();
   }

   TagPreferenceThirdClickListener(TagPreference tagPreference) {
      this.tagPreference = tagPreference;
   }
}
