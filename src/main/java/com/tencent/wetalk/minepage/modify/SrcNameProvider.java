/*
 * Zero-argument function returning the src_name string extra of the BaseModifyActivity's intent,
 * the key that NickNameClickListener sends. It returns null when the extra is missing.
 */
package com.tencent.wetalk.minepage.modify;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SrcNameProvider extends Lambda<String> implements Function0<String> {
   final BaseModifyActivity activity;

   @Override
   public final String invoke() {
      return this.activity.getIntent().getStringExtra("src_name");
   }

   SrcNameProvider(BaseModifyActivity activity) {
      super(0);
      this.activity = activity;
   }
}
