/*
 * Reads the boolean extra key.create.mode from ModifyRoleNameActivity's intent, and gets false
 * when the extra is absent. invoke returns the same value as isCreateMode, boxed as a Boolean.
 */
package com.tencent.wetalk.minepage.modify;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CreateModeProvider extends Lambda<Boolean> implements Function0<Boolean> {
   final ModifyRoleNameActivity activity;

   @Override
   public Boolean invoke() {
      return this.isCreateMode();
   }

   public final boolean isCreateMode() {
      return this.activity.getIntent().getBooleanExtra("key.create.mode", false);
   }

   CreateModeProvider(ModifyRoleNameActivity activity) {
      super(0);
      this.activity = activity;
   }
}
