// Stand-in for the maker's live audio/video SDK: told of room events (no audio service runs, so none come).
package com.tencent.ilivesdk.listener;

public class ILiveEventHandler {
    public void onForceOffline(String userId, String module, int errCode, String errMsg) {
    }

    public void onRoomDisconnected(int roomId, String groupId, int errCode, String errMsg) {
    }

    public void onRoomHasAudio(int roomId, String userId) {
    }

    public void onRoomNoAudio(int roomId, String userId) {
    }
}
