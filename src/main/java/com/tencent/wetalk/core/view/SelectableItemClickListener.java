/*
 * Click handler for one adapter row that selects the row and passes its position and item to the
 * adapter's listener.
 */
package com.tencent.wetalk.core.view;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

final class SelectableItemClickListener implements View.OnClickListener {
   final SelectableArrayAdapter adapter;
   final int position;

   @Override
   public final void onClick(View view) {
      // Clicking the row that is already selected does nothing, so the listener is not told twice.
      if(position!=  SelectableArrayAdapter.getSelectedPosition(adapter) ) {
         adapter.setSelectedPosition(position);
         SelectableArrayAdapter.ItemSelectListener listener = adapter.getListener();
         if (listener != null) {
            Object item = adapter.getItem(position);
            // A null item throws a NullPointerException instead of reaching the listener.
            if (item == null) {
               Intrinsics.throwNpe();
               throw null;
            }

            listener.onItemSelected(position,item);
         }
      }

   }

   SelectableItemClickListener(SelectableArrayAdapter adapter,int pos) {
      super();
      this.adapter = adapter;
      this.position = pos;
   }
}
