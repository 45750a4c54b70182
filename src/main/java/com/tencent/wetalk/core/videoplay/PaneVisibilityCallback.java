/*
 * Adds nothing to PaneVisibilityListener; implementers receive the same single callback.
 */
package com.tencent.wetalk.core.videoplay;

public interface PaneVisibilityCallback extends PaneVisibilityListener {

}
