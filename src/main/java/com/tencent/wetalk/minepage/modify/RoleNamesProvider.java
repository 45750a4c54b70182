/*
 * Zero-argument function returning the key.role.names string list extra of the
 * ModifyRoleNameActivity's intent, or null when it is absent. Each call reads the intent again.
 */
package com.tencent.wetalk.minepage.modify;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RoleNamesProvider extends Lambda<ArrayList<String>> implements Function0<ArrayList<String>> {
   final ModifyRoleNameActivity activity;

   @Override
   public final ArrayList<String> invoke() {
      return this.activity.getIntent().getStringArrayListExtra("key.role.names");
   }

   RoleNamesProvider(ModifyRoleNameActivity activity) {
      super(0);
      this.activity = activity;
   }
}
