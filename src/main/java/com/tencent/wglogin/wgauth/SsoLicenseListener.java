/*
 * Listener type for SSO license requests, fixing LicenseListener's value type to String.
 */
package com.tencent.wglogin.wgauth;

import com.tencent.wglogin.datastruct.LicenseListener;

public abstract interface SsoLicenseListener
  extends LicenseListener<String>
{
}
