/*
 * An init task that starts MainHandler with the app context, the test/dev environment flag and the
 * WE_TALK server URL; the null and false arguments are fixed.
 */
package com.tencent.wetalk.core;

import com.tencent.wetalk.core.httpservice.EnvironmentManager;
import com.tencent.wetalk.core.httpservice.RetrofitManager;

import unnamed.BaseInitializer;
import unnamed.MainHandler;

class WGLoginInitializer
  extends BaseInitializer<Void>
{
  @Override
  public String getTaskName()
  {
    return "WGLogin";
  }
  
  @Override
  protected void onInit()
  {
    boolean bool = EnvironmentManager.instance.isTestOrDev();
    MainHandler.init(getContext(), bool, null, false, RetrofitManager.ServerType.WE_TALK.getUrl());
  }
}
