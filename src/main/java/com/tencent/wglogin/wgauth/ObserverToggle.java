package com.tencent.wglogin.wgauth;

import unnamed.ToggleComponent;

/**
 * Adds the observer's listener to the auth manager while started, and removes it when stopped.
 */
class ObserverToggle extends ToggleComponent {
  final WGAuthManager.WGAuthObserver observer;

  ObserverToggle(WGAuthManager.WGAuthObserver observer) {
    this.observer = observer;
  }

  @Override
  protected void onStart() {
    WGAuthManager.getInstance().addObserver(observer.listener);
  }

  @Override
  protected void onStop() {
    WGAuthManager.getInstance().removeObserver(observer.listener);
  }
}
