/*
 * Receives pane visibility changes; PanePresenter calls it only when visibility actually flips.
 */
package com.tencent.wetalk.core.videoplay;

public interface PaneVisibilityListener {

    void onPaneVisibilityChanged(boolean visible);

}
