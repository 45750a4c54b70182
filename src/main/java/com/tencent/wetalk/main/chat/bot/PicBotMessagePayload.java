/*
 * Picture variant of the bot card payload holding the image_url list. BotMsgViewHolder uses only
 * the first URL as the cover and hides the play icon.
 */
package com.tencent.wetalk.main.chat.bot;

import android.support.annotation.Keep;

import java.util.List;

import com.google.gson.annotations.SerializedName;

@Keep
public final class PicBotMessagePayload extends BotMessagePayload {
   @SerializedName("image_url")
   private List<String> image;

   public PicBotMessagePayload() {
      super(null);
   }

   public final List<String> getImage() {
      return this.image;
   }

   public final void setImage(List<String> image) {
      this.image = image;
   }
}
