package com.tencent.wglogin.wgauth;

/**
 * Told when the third-party token held in the license changes.
 */
public interface ThirdTokenChangeListener {
  void onChange(String thirdToken);
}
