/*
 * Click handler that empties the nameText EditText of a BaseModifyActivity. setText notifies that
 * field's TextWatchers the same way a typed edit would.
 */
package com.tencent.wetalk.minepage.modify;

import android.view.View;
import android.widget.EditText;

import com.tencent.wetalk.ViewIds;

final class ClearNameClickListener implements View.OnClickListener {
   final BaseModifyActivity activity;

   @Override
   public final void onClick(View view) {
      ((EditText)this.activity._$_findCachedViewById(ViewIds.nameText)).setText((CharSequence)"");
   }

   ClearNameClickListener(BaseModifyActivity activity) {
      this.activity = activity;
   }
}
