/*
 * Gson-mapped bot reply on top of BaseResp, carrying a content string under msg_content and an
 * integer kind under msg_type. @Keep stops shrinking from renaming or removing the fields, so the
 * JSON keys still map. TYPE_MARKDOWN names one msg_type value, and the Companion has no members.
 */
package com.tencent.wetalk.main.chat.bot;

import android.support.annotation.Keep;

import com.tencent.wetalk.core.httpservice.BaseResp;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

@Keep
public final class BotResp extends BaseResp {
   public static final int TYPE_MARKDOWN = 23;
   public static final BotResp.Companion Companion = new BotResp.Companion((DefaultConstructorMarker)null);
   @SerializedName("msg_content")
   private String msgContent;
   @SerializedName("msg_type")
   private int msgType;

   public final String getMsgContent() {
      return this.msgContent;
   }

   public final int getMsgType() {
      return this.msgType;
   }

   public final void setMsgContent(String msgContent) {
      this.msgContent = msgContent;
   }

   public final void setMsgType(int msgType) {
      this.msgType = msgType;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
