/*
 * The two voice room kinds; VoiceBaseViewModel.Factory picks the view model subclass from this
 * value.
 */
package com.tencent.wetalk.main.voice.base;

public enum VoiceBaseType {
    TYPE_GUILD,
    TYPE_PERSONAL
}
