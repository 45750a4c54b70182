package com.tencent.wglogin.sso;

import com.tencent.wglogin.datastruct.AuthEvent;
import com.tencent.wglogin.datastruct.SsoAuthType;
import com.tencent.wglogin.datastruct.SsoLicense;

/**
 * The license stays null until setLicense is called; createEvent never sets it.
 */
public class SsoEvent extends AuthEvent {
    SsoAuthType authType;
    SsoLicense license;

    SsoEvent(SsoAuthType authType, Type type) {
        super(type);
        this.authType = authType;
    }

    public void setLicense(SsoLicense license) {
        this.license = license;
    }
}
