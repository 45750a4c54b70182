/*
 * Click handler that forwards every click to toggleArrow on its TagPreference; the clicked view
 * itself is not used.
 */
package com.tencent.wetalk.core.view;

import android.view.View;

final class TagPreferenceFourthClickListener implements View.OnClickListener {
   final TagPreference tagPreference;

   @Override
   public final void onClick(View it) {
      tagPreference.toggleArrow();
   }

   TagPreferenceFourthClickListener(TagPreference tagPreference) {
      this.tagPreference = tagPreference;
   }
}
