/*
 * Pairs a list of user ids with the "wg_appid" metadata integer, which is read when each instance
 * is created.
 */
package com.tencent.wetalk.core;

import android.support.annotation.Keep;

import unnamed.MetaDataUtils;

@Keep
class UserProfileParam {

    int profile_appid = MetaDataUtils.getMetaData(AppContextHolder.getContext()).getInt("wg_appid");

    String[] user_id_list;
}
