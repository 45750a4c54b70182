/*
 * Value holder for a bot's id, name and sig, each checked non-null when constructed. equals and
 * hashCode both use all three fields, so two instances match only when every field matches, and
 * equal instances share a hash. toString lists the fields in declaration order.
 */
package com.tencent.wetalk.main.chat.bot;

import kotlin.jvm.internal.Intrinsics;

public final class BotExtra {
   private final String botId;
   private String botName;
   private final String sig;

   public BotExtra(String botId, String botName, String sig) {
      Intrinsics.checkParameterIsNotNull(botId, "botId");
      Intrinsics.checkParameterIsNotNull(botName, "botName");
      Intrinsics.checkParameterIsNotNull(sig, "sig");
      this.botId = botId;
      this.botName = botName;
      this.sig = sig;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      // The same reference returns true at once. Null or any non-BotExtra gives false, since the
      // instanceof check fails.
      if(this != other) {
         if(other instanceof BotExtra) {
            BotExtra extra = (BotExtra)other;
            if(Intrinsics.areEqual((Object)this.botId, (Object)extra.botId) && Intrinsics.areEqual((Object)this.botName, (Object)extra.botName) && Intrinsics.areEqual((Object)this.sig, (Object)extra.sig)) {
               result = true;
            } else {
               result = false;
            }
         } else {
            result = false;
         }
      } else {
         result = true;
      }

      return result;
   }

   public final String getBotId() {
      return this.botId;
   }

   public final String getBotName() {
      return this.botName;
   }

   public final String getSig() {
      return this.sig;
   }

   @Override
   public int hashCode() {
      String value = this.botId;
      int botIdHash;
      if(value != null) {
         botIdHash = value.hashCode();
      } else {
         botIdHash = 0;
      }

      value = this.botName;
      int botNameHash;
      if(value != null) {
         botNameHash = value.hashCode();
      } else {
         botNameHash = 0;
      }

      value = this.sig;
      int sigHash;
      if(value != null) {
         sigHash = value.hashCode();
      } else {
         sigHash = 0;
      }

      // Standard 31-multiplier fold: for botId "a", botName "b" and sig "c" the hash is
      // (97*31+98)*31+99 = 96354. A null field would count as 0.
      return (botIdHash * 31 + botNameHash) * 31 + sigHash;
   }

   @Override
   public String toString() {
      return "BotExtra(botId=" + this.botId + ", botName=" + this.botName + ", sig=" + this.sig + ")";
   }
}
