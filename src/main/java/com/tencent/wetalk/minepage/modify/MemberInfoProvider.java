/*
 * Zero-argument function returning the MemberInfoNew parcelable stored as the member_info extra of
 * the ModifyRoomPlacardActivity's intent. It returns null when that extra is missing, and each
 * call reads the intent again.
 */
package com.tencent.wetalk.minepage.modify;

import com.tencent.wetalk.httpservice.model.MemberInfoNew;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class MemberInfoProvider extends Lambda<MemberInfoNew> implements Function0<MemberInfoNew> {
   final ModifyRoomPlacardActivity activity;

   @Override
   public final MemberInfoNew invoke() {
      return (MemberInfoNew)this.activity.getIntent().getParcelableExtra("member_info");
   }

   MemberInfoProvider(ModifyRoomPlacardActivity activity) {
      super(0);
      this.activity = activity;
   }
}
