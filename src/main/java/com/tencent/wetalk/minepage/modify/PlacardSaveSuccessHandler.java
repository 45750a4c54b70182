/*
 * Success callback for UpdatePlacardCoroutine. After a success toast it takes one of two paths.
 * When the activity holds member info, the new placard is written into it as the name card and the
 * updated object is passed to notifyNewMemberInfo. When it holds none, the activity finishes with
 * the new placard as its result name.
 */
package com.tencent.wetalk.minepage.modify;

import com.tencent.wetalk.R;
import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;
import com.tencent.wetalk.httpservice.model.MemberInfoNew;

import unnamed.CommonToast;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class PlacardSaveSuccessHandler extends Lambda<Unit> implements Function1<Object, Unit> {
   final UpdatePlacardCoroutine coroutine;

   @Override
   public Unit invoke(Object response) {
      // The cast is unchecked, so an argument that is not an ApiSuccessResponse throws a
      // ClassCastException.
      this.invoke((ApiSuccessResponse)response);
      return Unit.INSTANCE;
   }

   public final void invoke(ApiSuccessResponse<BaseResp> it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      CommonToast.showToast(this.coroutine.activity.getString(R.string.modify_placard_success));
      if(this.coroutine.activity.getMemberInfo() != null) {
         MemberInfoNew memberInfo = this.coroutine.activity.getMemberInfo();
         if(memberInfo == null) {
            Intrinsics.throwNpe();
         }

         // This changes the existing MemberInfoNew object in place, so any other holder of that
         // same object also sees the new name card.
         memberInfo.setNameCard(this.coroutine.newPlacard);
         ModifyRoomPlacardActivity activity = this.coroutine.activity;
         MemberInfoNew current = activity.getMemberInfo();
         MemberInfoNew updated = current;
         if(current == null) {
            Intrinsics.throwNpe();
         }

         activity.notifyNewMemberInfo(updated);
      } else {
         this.coroutine.activity.finishWithNewName(this.coroutine.newPlacard);
      }

   }

   PlacardSaveSuccessHandler(UpdatePlacardCoroutine coroutine) {
      super(1);
      this.coroutine = coroutine;
   }
}
