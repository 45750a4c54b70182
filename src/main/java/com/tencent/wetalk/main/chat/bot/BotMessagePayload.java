/*
 * Shared Gson model for picture and video bot cards: title, summary, a "more" link with its label,
 * and a redirection link, with each link also having a separate mobile variant. The link accessors
 * return the mobile value when it is non-null and the plain value otherwise. Subclasses reach the
 * private no-argument constructor only through the one taking a DefaultConstructorMarker;
 * PicBotMessagePayload passes null to it.
 */
package com.tencent.wetalk.main.chat.bot;

import android.support.annotation.Keep;

import com.tencent.wetalk.main.chat.MessagePayload;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

@Keep
public abstract class BotMessagePayload extends MessagePayload {
   @SerializedName("more_text")
   private String moreText;
   @SerializedName("more")
   private String moreUrl;
   @SerializedName("more_mobile")
   private String moreUrlMobile;
   @SerializedName("redirection")
   private String redirectionUrl;
   @SerializedName("redirection_mobile")
   private String redirectionUrlMobile;
   private String summary;
   private String title;

   private BotMessagePayload() {
   }

   public BotMessagePayload(DefaultConstructorMarker marker) {
      this();
   }

   public final String getMoreText() {
      return this.moreText;
   }

   public final String getSummary() {
      return this.summary;
   }

   public final String getTitle() {
      return this.title;
   }

   // Prefers the mobile link when one is set.
   public final String moreUrl() {
      String mobileUrl = this.moreUrlMobile;
      String url;
      // Only null falls through, so an empty mobile string is returned as is even when the plain
      // link is set.
      if(mobileUrl != null) {
         url = mobileUrl;
      } else {
         url = this.moreUrl;
      }

      return url;
   }

   // Prefers the mobile link when one is set.
   public final String redirectionUrl() {
      String mobileUrl = this.redirectionUrlMobile;
      String url;
      if(mobileUrl != null) {
         url = mobileUrl;
      } else {
         url = this.redirectionUrl;
      }

      return url;
   }

   public final void setMoreText(String moreText) {
      this.moreText = moreText;
   }

   public final void setSummary(String summary) {
      this.summary = summary;
   }

   public final void setTitle(String title) {
      this.title = title;
   }
}
