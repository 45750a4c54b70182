package com.tencent.wglogin.sso;

import com.tencent.wglogin.datastruct.AuthCallback;
import com.tencent.wglogin.datastruct.SsoLicense;

/**
 * after success, you will get a valid license instance.<br/>
 */
public interface SsoLicenseCallback extends AuthCallback<SsoLicense> {

}
