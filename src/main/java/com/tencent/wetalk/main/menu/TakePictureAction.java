/*
 * An action-sheet callback: when its item is picked, it opens ImageChooseActivity in camera mode
 * from the owning CreateRoomActivity, using request code 2.
 */
package com.tencent.wetalk.main.menu;

import com.tencent.wetalk.settings.ImageChooseActivity;

import com.tencent.wetalk.core.alert.ActionSheetDialog;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class TakePictureAction extends Lambda<Unit> implements Function2<ActionSheetDialog.Item, Integer, Unit> {

   final CreateRoomActivity owner;

   public final void launchTakePicture(ActionSheetDialog.Item picker, int position) {
      Intrinsics.checkParameterIsNotNull(picker, "<anonymous parameter 0>");
      // Request code 2 is distinct from the 1 that ChoosePictureAction uses for the same activity.
      ImageChooseActivity.launchForTakePicture(this.owner.getActivity2(), 2);
   }

   @Override
   public Unit invoke(ActionSheetDialog.Item picker, Integer position) {
      // Unboxes the Integer position, so a null position throws NullPointerException. Returns Unit
      // to satisfy Function2.
      this.launchTakePicture(picker, ((Number) position).intValue());
      return Unit.INSTANCE;
   }

   TakePictureAction(CreateRoomActivity owner) {
      super(2);
      this.owner = owner;
   }
}
