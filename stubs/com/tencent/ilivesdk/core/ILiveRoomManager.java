// Stand-in for the maker's live audio/video SDK (not rebuilt): joining and leaving a room is kept locally and succeeds; mic and speaker switches are kept.
package com.tencent.ilivesdk.core;

import com.tencent.av.sdk.AVContext;
import com.tencent.ilivesdk.ILiveCallBack;
import com.tencent.ilivesdk.ILiveFunc;
import com.tencent.ilivesdk.ILiveSDK;

/**
 * Keeps room state locally: joinRoom stores the room id and mic switch, gives ILiveSDK a new
 * AVContext and reports success at once, while exitRoom clears both.
 */
public final class ILiveRoomManager {
    private static final ILiveRoomManager INSTANCE = new ILiveRoomManager();

    private ILiveRoomConfig<?> config;
    private int roomId;
    private boolean micEnabled;
    private boolean speakerEnabled;

    public static ILiveRoomManager getInstance() {
        return INSTANCE;
    }

    public int init(ILiveRoomConfig<?> config) {
        this.config = config;
        return 0;
    }

    public int joinRoom(int roomId, ILiveRoomOption<?> option, ILiveCallBack<?> callBack) {
        this.roomId = roomId;
        micEnabled = option.autoMic;
        speakerEnabled = true;
        ILiveSDK.getInstance().setAVContext(new AVContext());
        ILiveFunc.notifySuccess(callBack, null);
        return 0;
    }

    public int exitRoom(ILiveCallBack<?> callBack) {
        roomId = 0;
        ILiveSDK.getInstance().setAVContext(null);
        ILiveFunc.notifySuccess(callBack, null);
        return 0;
    }

    public int getRoomId() {
        return roomId;
    }

    public int enableMic(boolean enable) {
        micEnabled = enable;
        return 0;
    }

    public int enableSpeaker(boolean enable) {
        speakerEnabled = enable;
        return 0;
    }
}
