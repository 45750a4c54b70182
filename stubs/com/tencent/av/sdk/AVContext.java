// Stand-in for the maker's audio/video engine (not rebuilt): the joined room and its audio control.
package com.tencent.av.sdk;

public class AVContext {
    private final AVRoomMulti room = new AVRoomMulti();
    private final AVAudioCtrl audioCtrl = new AVAudioCtrl();

    public AVRoomMulti getRoom() {
        return room;
    }

    public AVAudioCtrl getAudioCtrl() {
        return audioCtrl;
    }
}
