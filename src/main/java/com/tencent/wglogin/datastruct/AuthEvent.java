/*
 * Wraps one kind of authentication change; only subclasses or code in the same package can create
 * instances, through the protected constructor.
 */
package com.tencent.wglogin.datastruct;

public class AuthEvent {

  Kind event;

  protected AuthEvent(Kind event) {
    this.event = event;
  }

  public Kind getEvent() {
    return event;
  }

  public enum Kind {
    AUTH_CREATED,

    AUTH_CLEARED, AUTH_UPDATED, 
    /**
     * Web Token 更新
     */
    WEB_TOKEN_UPDATED,

  }
}
