/*
 * Profile-change parameters: each new instance reads the current user id from AppCore's auth
 * manager and the "wg_appid" integer from app metadata, so both must be available when it is
 * built.
 */
package com.tencent.wetalk.core;

import android.support.annotation.Keep;

import unnamed.MetaDataUtils;
import com.google.gson.annotations.SerializedName;

@Keep
class UserProfileModifyParam {

    public String user_id = AppCore.getAuthManager().getUserId();
    public int profile_appid = MetaDataUtils.getMetaData(AppContextHolder.getContext()).getInt("wg_appid");

    public String nick;

    @SerializedName("picurl")
    public String picUrl;

    /**
     * Boxed Integer lets a field stay null, and under Gson's default settings null fields are left
     * out, so only the fields that were set get sent.
     */
    public Integer gender;

    public String country;
    public String province;
    public String city;

    @SerializedName("birth_day")
    public Integer birthDay;

    @SerializedName("birth_month")
    public Integer birthMonth;

    @SerializedName("birth_year")
    public Integer birthYear;

    @SerializedName("sign")
    public String sign;

    public Integer chat_launch_flag;
    public Integer sns_apply_flag;
}
