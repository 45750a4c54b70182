/*
 * The init task named "Others Init"; its onInit is empty.
 */
package com.tencent.wetalk.core;

import unnamed.BaseInitializer;

class OthersInitializer
  extends BaseInitializer<Void>
{
  @Override
  public String getTaskName()
  {
    return "Others Init";
  }
  
  @Override
  protected void onInit() {}
}
