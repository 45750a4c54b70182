/*
 * An init task that has AccountPreferences observe a PreferenceAuthListener, so the preferences
 * follow the user id that the listener delivers.
 */
package com.tencent.wetalk.core;

import unnamed.AccountPreferences;
import unnamed.BaseInitializer;

class PreferenceManagerInitializer
  extends BaseInitializer<AccountPreferences>
{
  @Override
  public String getTaskName()
  {
    return "PreferenceManager Init";
  }
  
  @Override
  protected void onInit()
  {
    getManager().observeAccount(new PreferenceAuthListener(this));
  }
}
