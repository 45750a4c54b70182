/*
 * Retrofit interface for the profile service, with three POST calls: change the user's info, read
 * the signed-in user's info, and read several users' info by an id list. Paths are relative to the
 * base URL of the Retrofit that creates the interface.
 */
package com.tencent.wetalk.core;

import com.tencent.wetalk.core.httpservice.BaseResp;
import com.tencent.wetalk.core.httpservice.WeTalkCall;
import com.tencent.wetalk.core.httpservice.WeTalkDataCall;
import com.tencent.wetalk.core.httpservice.WeTalkListDataCall;

import retrofit2.http.POST;
import retrofit2.http.Body;

interface UserProfileApi {

    @POST("profile_mgr/set_user_info")
    WeTalkCall<BaseResp> setUserInfo(@Body UserProfileModifyParam param);

    @POST("profile_mgr/get_user_info")
    WeTalkDataCall<UserProfileInfo> getUserInfo(@Body MasterUserProfileParam param);

    @POST("profile_mgr/bt_get_user_info")
    WeTalkListDataCall<UserProfileInfo> getBtUserInfo(@Body UserProfileParam param);
}
