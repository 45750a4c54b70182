/*
 * ArrayAdapter that keeps one selected row: getView marks the matching row selected and gives each
 * row a click listener bound to its position, and that listener updates the selection here and
 * reports the item to an optional ItemSelectListener.
 */
package com.tencent.wetalk.core.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SelectableArrayAdapter<T> extends ArrayAdapter<T> {
   /**
    * -1 means no row is selected, since it matches no real position.
    */
   private int selectedPosition = -1;
   private SelectableArrayAdapter.ItemSelectListener<T> listener;


   public SelectableArrayAdapter(Context context, int resource, List<? extends T> objects) {
      super(context, resource, (List<T>) objects);
      Intrinsics.checkParameterIsNotNull(context, "context");
      Intrinsics.checkParameterIsNotNull(objects, "objects");
   }

   /**
    * Static accessor through which SelectableItemClickListener reads the current selection.
    */
   public static final int getSelectedPosition(SelectableArrayAdapter adapter) {
      return adapter.selectedPosition;
   }

   @Override
   public View getView(final int position, View convertView, ViewGroup parent) {
      Intrinsics.checkParameterIsNotNull(parent, "parent");
      View view = super.getView(position,convertView, parent);
      Intrinsics.checkExpressionValueIsNotNull(view, "view");
      view.setSelected(position == selectedPosition);
      // A fresh listener replaces any left on a recycled convertView, so a click reports this
      // position rather than the view's old one.
      view.setOnClickListener(new SelectableItemClickListener(this, position));
      return view;
   }

   public final void setSelectedPosition(int position) {
      selectedPosition = position;
      // Rebinds the visible rows so the old row loses its selected state and the new one gains it.
      notifyDataSetChanged();
   }

   public final ItemSelectListener<T> getListener() {
      return listener;
   }

   public final void setListener(ItemSelectListener<T> listener) {
      this.listener = listener;
   }

   public interface ItemSelectListener<T> {
      void onItemSelected(int position,T selectItem);
   }

}
