/*
 * Data holder for a user profile that Gson maps to and from JSON. @SerializedName binds keys such
 * as "picurl" and "is_kol" to fields, and unannotated fields use their own names.
 */
package com.tencent.wetalk.core;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
class UserProfileInfo {

    @SerializedName("user_id")
    public String userId;

    @SerializedName("showid")
    public String showId;

    public String nick;

    @SerializedName("picurl")
    public String picUrl;

    /**
     * Primitive ints stay 0 when their key is absent, so a missing value can't be told apart from
     * a sent 0.
     */
    public int gender;

    public String country;
    public String province;
    public String city;

    @SerializedName("birth_day")
    public int birthDay;

    @SerializedName("birth_month")
    public int birthMonth;

    @SerializedName("birth_year")
    public int birthYear;

    @SerializedName("sign")
    public String sign;

    @SerializedName("is_kol")
    public int kolFlag;

    @SerializedName("kol_tag")
    public String kolTag;

    @SerializedName("is_superadmin")
    public int isSuperadmin;
}
