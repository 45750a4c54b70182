/*
 * Bridges a string SelectableArrayAdapter to a TagPreference: the chosen string is shown in the
 * preference's value text, then passed to its option listener.
 */
package com.tencent.wetalk.core.view;

import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class TagPreferenceItemSelectListener implements SelectableArrayAdapter.ItemSelectListener<String> {

   final TagPreference tagPreference;

   @Override
   public void onItemSelected(int position, String selectItem) {
      Intrinsics.checkParameterIsNotNull(selectItem, "selectItem");
      TextView valueTxt = tagPreference.getValueTxt();
      // The text view and the listener are each checked for null, and that step alone is skipped.
      if (valueTxt != null) {
         valueTxt.setText(selectItem);
      }
      TagPreference.OnOptionSelectListener myListener = tagPreference.getMyListener();
      if (myListener != null) {
         myListener.onOptionSelected(position, selectItem);
      }

   }

   TagPreferenceItemSelectListener(TagPreference tagPreference) {
      this.tagPreference = tagPreference;
   }
}
