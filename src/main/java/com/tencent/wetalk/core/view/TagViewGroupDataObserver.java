/*
 * Observer that rebuilds its TagViewGroup through TagViewGroup.Companion.rebuild whenever the
 * observed adapter reports changed data.
 */
package com.tencent.wetalk.core.view;

import android.database.DataSetObserver;

public final class TagViewGroupDataObserver extends DataSetObserver {
   final TagViewGroup group;

   @Override
   public void onChanged() {
      super.onChanged();
      TagViewGroup.Companion.rebuild(group);
   }

   TagViewGroupDataObserver(TagViewGroup group) {
      this.group = group;
   }
}
