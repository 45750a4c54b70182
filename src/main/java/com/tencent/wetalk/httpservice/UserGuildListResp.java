/*
 * Reply type of queryOwnedGuilds and queryJoinedGuilds. It extends ListDataResponse of GuildInfo
 * with total_num, which stays 0 when the JSON omits it.
 */
package com.tencent.wetalk.httpservice;

import com.tencent.wetalk.core.httpservice.ListDataResponse;
import com.tencent.wetalk.httpservice.model.GuildInfo;

import com.google.gson.annotations.SerializedName;

public final class UserGuildListResp extends ListDataResponse<GuildInfo> {
   @SerializedName("total_num")
   private int totalCount;

   public final int getTotalCount() {
      return this.totalCount;
   }
}
