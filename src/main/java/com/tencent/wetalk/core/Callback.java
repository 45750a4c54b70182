/*
 * A generic result callback through which a request reports either its Response to onResponse or a
 * BaseError to onFailure; @Keep protects it from being shrunk or renamed.
 */
package com.tencent.wetalk.core;

import android.support.annotation.Keep;

import unnamed.BaseError;

@Keep
public abstract interface Callback<Response>
{
  public abstract void onFailure(BaseError paramBaseError);
  
  public abstract void onResponse(Response paramResponse);
}
