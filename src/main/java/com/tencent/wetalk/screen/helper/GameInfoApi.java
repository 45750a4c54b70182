/*
 * Retrofit GET endpoint node/GetAppInfo, which sends the package list and the requested fields as
 * the args and limits query parameters.
 */
package com.tencent.wetalk.screen.helper;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GameInfoApi {
    @GET("node/GetAppInfo")
    Call<QueryGameInfoRsp> queryGameInfo(@Query("args") String appIds, @Query("limits") String limits);
}
