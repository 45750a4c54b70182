/*
 * Gson model of the openid and token pair returned by getTickerForThird; a field absent from the
 * JSON keeps its empty-string default.
 */
package com.tencent.wetalk.httpservice;

import com.google.gson.annotations.SerializedName;

public final class OpenAuthToken {
   @SerializedName("openid")
   private String openId;
   @SerializedName("token")
   private String token;

   public OpenAuthToken() {
      this.openId = "";
      this.token = "";
   }

   public final String getOpenId() {
      return this.openId;
   }

   public final String getToken() {
      return this.token;
   }
}
