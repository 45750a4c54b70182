/*
 * Auth event of a given Kind, built by WGAuthManager.createEvent and broadcast to its observers.
 */
package com.tencent.wglogin.wgauth;

import com.tencent.wglogin.datastruct.AuthEvent;

public class WGAuthEvent
  extends AuthEvent
{
  protected WGAuthEvent(AuthEvent.Kind paramKind)
  {
    super(paramKind);
  }
}
