/*
 * Voice room option type that adds nothing to ILiveRoomOption beyond fixing its self-referencing
 * type parameter.
 */
package com.tencent.wetalk.main.voice;

import com.tencent.ilivesdk.core.ILiveRoomOption;

public final class VoiceRoomOption extends ILiveRoomOption<VoiceRoomOption> {
}
