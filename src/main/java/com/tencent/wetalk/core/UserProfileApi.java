package com.tencent.wetalk.core;

import com.tencent.wetalk.core.httpservice.BaseResp;
import com.tencent.wetalk.core.httpservice.WeTalkCall;
import com.tencent.wetalk.core.httpservice.WeTalkDataCall;
import com.tencent.wetalk.core.httpservice.WeTalkListDataCall;

import unnamed.Endpoint;
import unnamed.Payload;

interface UserProfileApi {

    @Endpoint("profile_mgr/set_user_info")
    WeTalkCall<BaseResp> setUserInfo(@Payload UserProfileModifyParam param);

    @Endpoint("profile_mgr/get_user_info")
    WeTalkDataCall<UserProfileInfo> getUserInfo(@Payload MasterUserProfileParam param);

    /**
     * Batch lookup by a list of user ids, used by ProfileQueryTask.
     */
    @Endpoint("profile_mgr/bt_get_user_info")
    WeTalkListDataCall<UserProfileInfo> getBtUserInfo(@Payload UserProfileParam param);
}
