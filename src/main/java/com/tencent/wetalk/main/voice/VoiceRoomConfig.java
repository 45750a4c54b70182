/*
 * Room config handed to the room manager at engine init; it adds nothing of its own.
 */
package com.tencent.wetalk.main.voice;

import com.tencent.ilivesdk.core.ILiveRoomConfig;

public final class VoiceRoomConfig extends ILiveRoomConfig<VoiceRoomConfig> {
}
