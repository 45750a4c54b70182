package com.tencent.wetalk.core;

import android.support.annotation.Keep;

import unnamed.MetaDataHelper;

@Keep
class UserProfileParam {

    /**
     * Read from app metadata at construction, so the app context must already be set.
     */
    int profile_appid = MetaDataHelper.getMetaData(AppContextHolder.getContext()).getInt("wg_appid");

    String[] user_id_list;
}
