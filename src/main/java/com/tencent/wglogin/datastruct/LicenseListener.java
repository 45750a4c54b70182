/*
 * Generic callback that receives either the loaded license object or a ResultCode failure.
 */
package com.tencent.wglogin.datastruct;

/**
 * LicenseListener监听License的回调,当获取license成功时会调用onLicense
 * 当失败时会调用onError
 */
public interface LicenseListener<LICENSE> {

  void onLicense(LICENSE license);

  void onError(ResultCode error);

}
