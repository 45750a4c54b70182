/*
 * An AuthEvent of a given kind that also records which AuthType raised it; the license starts null
 * and is attached later through setLicense.
 */
package com.tencent.wglogin.sso;

import com.tencent.wglogin.datastruct.AuthType;
import com.tencent.wglogin.datastruct.SsoLicense;

public class SsoAuthEvent extends com.tencent.wglogin.datastruct.AuthEvent {
    SsoLicense license;
    AuthType authType;

    SsoAuthEvent(AuthType authType, com.tencent.wglogin.datastruct.AuthEvent.Kind kind) {
        super(kind);
        this.authType = authType;

    }

    public void setLicense(SsoLicense license) {
        this.license = license;
    }
}
