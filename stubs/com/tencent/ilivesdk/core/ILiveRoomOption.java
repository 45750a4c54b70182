// Stand-in for the maker's live audio/video SDK: how to join a room.
package com.tencent.ilivesdk.core;

/**
 * Fluent builder: each setter stores its field and returns this, cast to the subclass type T.
 */
public class ILiveRoomOption<T extends ILiveRoomOption<T>> {
    public String privateMapKey;
    public boolean imSupport = true;
    public String controlRole;
    public boolean autoCamera;
    public boolean autoMic;

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    public T privateMapKey(String key) {
        privateMapKey = key;
        return self();
    }

    public T imsupport(boolean support) {
        imSupport = support;
        return self();
    }

    public T controlRole(String role) {
        controlRole = role;
        return self();
    }

    public T autoCamera(boolean auto) {
        autoCamera = auto;
        return self();
    }

    public T autoMic(boolean auto) {
        autoMic = auto;
        return self();
    }
}
