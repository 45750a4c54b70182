/*
 * Kotlin one-argument function used as a filter over (role, members) pairs. invoke casts its
 * argument to a Pair, and matches compares the pair's role id with the captured bot role's id
 * using null-tolerant equality, so two null ids also match.
 */
package com.tencent.wetalk.main.chat.at;

import com.tencent.wetalk.httpservice.model.MemberInfoNew;
import com.tencent.wetalk.httpservice.model.RoleOnlineInfo;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;

// Matches a (role, members) pair whose role is the bot role.
final class BotRoleMatcher extends Lambda implements Function1 {
   final RoleOnlineInfo botRole;

   public final boolean matches(Pair<RoleOnlineInfo, ? extends List<MemberInfoNew>> it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      return Intrinsics.areEqual((Object)(it.component1().getRoleId()), (Object)(this.botRole.getRoleId()));
   }

   @Override
   public Object invoke(Object o) {
      return this.matches((Pair)o);
   }

   BotRoleMatcher(RoleOnlineInfo botRole) {
      // Arity 1 tells the Kotlin Lambda base that this function takes one argument.
      super(1);
      this.botRole = botRole;
   }
}
