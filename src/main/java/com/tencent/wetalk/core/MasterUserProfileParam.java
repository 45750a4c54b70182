/*
 * Captures the "wg_appid" manifest meta-data value and the current user id at construction; @Keep
 * keeps the class and its field names from being shrunk or renamed.
 */
package com.tencent.wetalk.core;

import android.support.annotation.Keep;

import unnamed.MetaDataUtils;

@Keep
class MasterUserProfileParam
{
  int profile_appid;
  String user_id;
  
  MasterUserProfileParam()
  {
    this.profile_appid = MetaDataUtils.getMetaData(AppContextHolder.getContext()).getInt("wg_appid");
    this.user_id = AppCore.getAuthManager().getUserId();
  }
}
