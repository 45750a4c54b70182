/*
 * Forwards configuration changes to VideoPlayViewController, which passes them to its orientation
 * controller; VideoPlayViewController creates and registers one instance in onCreateView.
 */
package com.tencent.wetalk.core.videoplay;

import android.content.res.Configuration;

import unnamed.ConfigChangeListener;

class ConfigChangeHandler extends ConfigChangeListener {

    final VideoPlayViewController controller;

    ConfigChangeHandler(VideoPlayViewController controller) {
        this.controller = controller;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        controller.onConfigurationChanged(newConfig);
    }
}
