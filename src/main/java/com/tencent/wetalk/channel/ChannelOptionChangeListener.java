/*
 * Callback that receives an option id and whether that option is now on.
 */
package com.tencent.wetalk.channel;

public interface ChannelOptionChangeListener {
  void onChannelOptionChanged(String id, boolean isOpen);
}
