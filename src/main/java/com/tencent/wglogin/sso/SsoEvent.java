/*
 * Auth event that also records the sso platform type it belongs to and, once setLicense is called,
 * the license it carries.
 */
package com.tencent.wglogin.sso;

import com.tencent.wglogin.datastruct.AuthEvent;
import com.tencent.wglogin.datastruct.AuthType;
import com.tencent.wglogin.datastruct.SsoLicense;

public class SsoEvent extends AuthEvent {
    AuthType authType;
    SsoLicense license;

    SsoEvent(AuthType authType, Type type) {
        super(type);
        this.authType = authType;
    }

    public void setLicense(SsoLicense license) {
        this.license = license;
    }
}
