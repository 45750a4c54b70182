// Stand-in for the maker's live audio/video SDK: the settings of the room manager.
package com.tencent.ilivesdk.core;

public class ILiveRoomConfig<T extends ILiveRoomConfig<T>> {
}
