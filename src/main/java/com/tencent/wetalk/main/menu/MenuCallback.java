/*
 * Callbacks that a navigation menu fires for room and channel clicks, list and menu state changes,
 * room add or delete, discovery, and closing.
 */
package com.tencent.wetalk.main.menu;

import com.tencent.wetalk.httpservice.model.ChannelInfo;
import com.tencent.wetalk.httpservice.model.GuildInfo;

public interface MenuCallback {

    public static final class DefaultImpls {
        // mask 4 defaults inSpecialArea to false, mask 8 defaults singleRoomMic to null
        public static void onChannelItemClick$default(MenuCallback callback, GuildInfo room, ChannelInfo item, boolean inSpecialArea, Long singleRoomMic, int mask, Object handler) {
            // A non-null handler always throws, so callers pass null.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onChannelItemClick");
            }
            // Example: mask 12 sets both bits, so inSpecialArea becomes false and singleRoomMic
            // becomes null whatever values were passed.
            callback.onChannelItemClick(room, item, (mask & 4) != 0 ? false : inSpecialArea, (mask & 8) != 0 ? null : singleRoomMic);
        }
    }

    public static final class Companion {
        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }
    }

    /**
     * Shared Companion singleton; Companion's private constructor prevents other instances.
     */
    static final Companion instance = Companion.$$INSTANCE;

    void onAddOrDeleteRoom();

    void onChannelItemClick(GuildInfo room, ChannelInfo item, boolean inSpecialArea, Long singleRoomMic);

    void onChannelListState(int state);

    void onCloseMenuClick();

    void onDiscoveryClick();

    void onMenuState(int state, boolean flag);

    void onRoomItemClick(GuildInfo room, boolean flag);

    void onRoomListState(int state);
}
