/*
 * Abstract parcelable base for the extra data that ChatPlugin.launch receives.
 */
package com.tencent.wetalk.main.chat.plugin;

import android.os.Parcelable;

public abstract class PluginExtraInfo implements Parcelable {
}
