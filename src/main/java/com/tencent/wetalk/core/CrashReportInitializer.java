/*
 * onInit only starts CrashReportInitTask on an AsyncTask, so it returns before crash reporting is
 * ready.
 */
package com.tencent.wetalk.core;

import unnamed.BaseInitializer;

class CrashReportInitializer
  extends BaseInitializer<Void>
{
  @Override
  public String getTaskName()
  {
    return "CrashReport Init";
  }
  
  @Override
  protected void onInit()
  {
    new CrashReportInitTask(this).execute(new Void[0]);
  }
}
