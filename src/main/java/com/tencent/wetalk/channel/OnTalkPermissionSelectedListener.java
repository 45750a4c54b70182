/*
 * Callback that receives the talk permission value the user selected.
 */
package com.tencent.wetalk.channel;

public interface OnTalkPermissionSelectedListener {
  void onTalkPermissionSelected(int permission);
}
