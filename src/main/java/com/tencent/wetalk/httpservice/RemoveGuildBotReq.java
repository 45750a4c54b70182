/*
 * Request body for removeGuildBot, serialized by Gson as guild_id and bot_id. The constructor
 * rejects a null for either id, and equals, hashCode and toString compare and print the two ids as
 * values.
 */
package com.tencent.wetalk.httpservice;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class RemoveGuildBotReq {
   @SerializedName("guild_id")
   private String guildId;

   @SerializedName("bot_id")
   private String botId;

   public RemoveGuildBotReq(String guildId, String botId) {
      // Intrinsics.checkParameterIsNotNull throws at once on a null id, so no request object is
      // built with either id missing.
      Intrinsics.checkParameterIsNotNull(guildId, "guildId");
      Intrinsics.checkParameterIsNotNull(botId, "botId");
      this.guildId = guildId;
      this.botId = botId;
   }

   @Override
   public boolean equals(Object o) {
      if(this != o) {
         if(o instanceof RemoveGuildBotReq) {
            RemoveGuildBotReq other = (RemoveGuildBotReq)o;
            if(Intrinsics.areEqual(this.guildId, other.guildId) && Intrinsics.areEqual(this.botId, other.botId)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      String value = this.guildId;
      int botHash = 0;
      int guildHash;
      if(value != null) {
         guildHash = value.hashCode();
      } else {
         guildHash = 0;
      }

      value = this.botId;
      if(value != null) {
         botHash = value.hashCode();
      }

      // Null checks stay even though the constructor forbids null, and a null id counts as 0; for
      // example, ids "a" and "b" give 97 * 31 + 98 = 3105.
      return guildHash * 31 + botHash;
   }

   @Override
   public String toString() {
      return "RemoveGuildBotReq(guildId=" + this.guildId + ", botId=" + this.botId + ")";
   }
}
