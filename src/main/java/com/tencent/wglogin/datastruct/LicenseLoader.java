/*
 * Combines license requests: listeners queued while a load is in progress share its single result,
 * and a subclass's load reports back through notifyLicense or notifyError.
 */
package com.tencent.wglogin.datastruct;

import java.util.ArrayList;
import java.util.List;

/**
 * LicenseLoader用于管理license的获取
 * 一个用于获取License的帮助类,需要继承不同的实现
 * 该类规范了如何添加监听和回调,同一时刻只会有一次加载,不允许多次加载
 */
public abstract class LicenseLoader<License> {
  private List<LicenseListener<License>> listeners = new ArrayList<LicenseListener<License>>();
  private boolean loading;

  protected void notifyLicense(License license) {
    for (LicenseListener<License> listener : listeners) {
      if (listener != null) {
        listener.onLicense(license);
      }
    }
    // Resetting the flag and list lets the next addListener start a fresh load.
    loading = false;
    listeners.clear();
  }
  
  protected void notifyError(ResultCode errorData) {
    for (LicenseListener<License> listener : listeners) {
      if (listener != null) {
        listener.onError(errorData);
      }
    }
    loading = false;
    listeners.clear();
  }
  

  protected abstract void load();

  /**
   * The first listener triggers load; later ones only queue until a notify call clears the list.
   * Null listeners are accepted but skipped when notifying.
   */
  public final void addListener(LicenseListener<License> listener) {
    listeners.add(listener);
    if (!loading) {
      load();
      loading = true;
    }
  }

}
