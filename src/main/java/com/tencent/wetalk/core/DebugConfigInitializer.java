/*
 * An init task that has its ConfigManager load "debug.cfg" from the StoragePaths base directory,
 * passing false as the first argument.
 */
package com.tencent.wetalk.core;

import unnamed.BaseInitializer;
import unnamed.ConfigManager;
import unnamed.StoragePaths;

class DebugConfigInitializer
  extends BaseInitializer<ConfigManager>
{
  @Override
  public String getTaskName()
  {
    return "DebugConfig Init";
  }
  
  @Override
  protected void onInit()
  {
    getManager().loadConfig(false, "debug.cfg", StoragePaths.getBaseDir());
  }
}
