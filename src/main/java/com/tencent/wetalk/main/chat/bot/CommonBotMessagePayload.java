/*
 * Gson model for a template bot card: a header, a detail, a list of items and an integer template
 * id, each read from its matching JSON key. TemplateBotMsgViewHolder reads the header's image,
 * title, corner and corner color. Reference fields are null when their key is absent, and template
 * stays 0.
 */
package com.tencent.wetalk.main.chat.bot;

import android.support.annotation.Keep;

import com.tencent.wetalk.main.chat.MessagePayload;

import java.util.List;

import com.google.gson.annotations.SerializedName;

@Keep
public final class CommonBotMessagePayload extends MessagePayload {
   @SerializedName("detail")
   private Detail detail;
   @SerializedName("header")
   private Header header;
   @SerializedName("list")
   private List<ListItem> list;
   @SerializedName("template")
   private int template;

   public final Detail getDetail() {
      return this.detail;
   }

   public final Header getHeader() {
      return this.header;
   }

   public final List<ListItem> getList() {
      return this.list;
   }

   public final int getTemplate() {
      return this.template;
   }

   public final void setDetail(Detail detail) {
      this.detail = detail;
   }

   public final void setHeader(Header header) {
      this.header = header;
   }

   public final void setList(List<ListItem> list) {
      this.list = list;
   }

   public final void setTemplate(int template) {
      this.template = template;
   }
}
