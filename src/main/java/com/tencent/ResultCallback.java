/*
 * Single-method callback that receives one string result through onResult.
 */
package com.tencent;

public abstract interface ResultCallback
{
  public abstract void onResult(String paramString);
}
