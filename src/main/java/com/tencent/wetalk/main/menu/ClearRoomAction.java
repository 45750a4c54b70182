/*
 * An action-sheet callback tied to one RoomDetailController. Picking its item calls
 * RoomDetailController.callOpenMoment on that controller.
 */
package com.tencent.wetalk.main.menu;

import com.tencent.wetalk.core.alert.ActionSheetDialog;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ClearRoomAction extends Lambda<Unit> implements Function2<ActionSheetDialog.Item, Integer, Unit> {

   final RoomDetailController owner;

   public final void onPickerCancelled(ActionSheetDialog.Item picker, int position) {
      // Only the item is null-checked; the position is never used.
      Intrinsics.checkParameterIsNotNull(picker, "<anonymous parameter 0>");
      RoomDetailController.callOpenMoment(this.owner);
   }

   @Override
   public Unit invoke(ActionSheetDialog.Item picker, Integer position) {
      // Unboxes the Integer position, so a null position throws NullPointerException. Returns Unit
      // to satisfy Function2.
      this.onPickerCancelled(picker, ((Number) position).intValue());
      return Unit.INSTANCE;
   }

   ClearRoomAction(RoomDetailController owner) {
      super(2);
      this.owner = owner;
   }
}
