/*
 * Keeps a BaseModifyActivity's name-editing controls in step with the text after every edit.
 */
package com.tencent.wetalk.minepage.modify;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;

import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.extension.ViewProfileExtensionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class NameTextWatcher implements TextWatcher {
   final BaseModifyActivity activity;

   @Override
   public void afterTextChanged(Editable editable) {
      ImageView deleteBtn = (ImageView)this.activity._$_findCachedViewById(ViewIds.deleteBtn);
      Intrinsics.checkExpressionValueIsNotNull(deleteBtn, "deleteBtn");
      // deleteBtn is visible only while the text has at least one non-whitespace character. Null,
      // empty or all-blank text sets it to gone.
      ViewProfileExtensionsKt.setVisibleOrGone(deleteBtn, editable != null && !StringsKt.isBlank(editable));
      // The positive button's enabled state comes from hasModified alone, not from the blank check
      // on the line above.
      BaseModifyActivity.access$getPositiveBtn$p(this.activity).setEnabled(this.activity.hasModified(editable));
   }

   /**
    * Only afterTextChanged does any work; this callback and onTextChanged are empty.
    */
   @Override
   public void beforeTextChanged(CharSequence text, int start, int count, int after) {
   }

   @Override
   public void onTextChanged(CharSequence text, int start, int before, int count) {
   }

   NameTextWatcher(BaseModifyActivity activity) {
      this.activity = activity;
   }
}
