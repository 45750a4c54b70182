/*
 * An init task that loads UserProfileManager with a UserProfileAuthListener, which supplies user
 * id changes, and a new UserProfileFactory.
 */
package com.tencent.wetalk.core;

import unnamed.BaseInitializer;
import unnamed.UserProfileManager;

class UserProfileInitializer
  extends BaseInitializer<UserProfileManager>
{
  @Override
  public String getTaskName()
  {
    return "UserProfile Init";
  }
  
  @Override
  protected void onInit()
  {
    getManager().load(new UserProfileAuthListener(this), new UserProfileFactory());
  }
}
