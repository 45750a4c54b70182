/*
 * An action-sheet callback: when its item is picked, it opens ImageChooseActivity in
 * picture-choosing mode from the owning CreateRoomActivity, using request code 1.
 */
package com.tencent.wetalk.main.menu;

import com.tencent.wetalk.settings.ImageChooseActivity;

import com.tencent.wetalk.core.alert.ActionSheetDialog;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ChoosePictureAction extends Lambda<Unit> implements Function2<ActionSheetDialog.Item, Integer, Unit> {

   final CreateRoomActivity owner;

   public final void launchChoosePicture(ActionSheetDialog.Item picker, int position) {
      Intrinsics.checkParameterIsNotNull(picker, "<anonymous parameter 0>");
      // Request code 1 is distinct from the 2 that TakePictureAction uses for the same activity.
      ImageChooseActivity.launchForChoosePicture(this.owner.getActivity2(), 1);
   }

   @Override
   public Unit invoke(ActionSheetDialog.Item picker, Integer position) {
      // Unboxes the Integer position, so a null position throws NullPointerException. Returns Unit
      // to satisfy Function2.
      this.launchChoosePicture(picker, ((Number) position).intValue());
      return Unit.INSTANCE;
   }

   ChoosePictureAction(CreateRoomActivity owner) {
      // The arity of 2 matches the two Function2 arguments.
      super(2);
      this.owner = owner;
   }
}
