package com.tencent.wglogin.sso;

import com.tencent.wglogin.datastruct.LicenseListener;
import com.tencent.wglogin.datastruct.SsoLicense;

/**
 * Sso授权码回调
 */
public interface LicenseCallback extends LicenseListener<SsoLicense> {
}
