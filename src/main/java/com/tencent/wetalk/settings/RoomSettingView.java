/*
 * Callbacks through which the room-settings flow updates its screen: guild and member settings to
 * show, loading indicator toggles, the exit outcome and error-layout visibility.
 */
package com.tencent.wetalk.settings;

import com.tencent.wetalk.httpservice.model.GuildInfo;
import com.tencent.wetalk.httpservice.model.GuildMemberInfo;

public interface RoomSettingView {
    void showGuildSettings(GuildInfo info, GuildMemberInfo memberInfo, String msgNotice);

    void showLoadingProgress();

    void hideLoadingProgress();

    /**
     * The exit handlers here pass a null error with success and the API error with failure.
     */
    void onExitRoom(boolean success, Throwable error);

    void showErrLayout(boolean isShow);

    public static final class RoomSettingViewDefaults {
        // Applies the default error argument (null) when bit 2 of the mask is set
        public static void onExitRoom(RoomSettingView view, boolean success, Throwable error, int mask, Object handler) {
            // A non-null handler marks a super call with default arguments, which this path
            // refuses.
            if(handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onExitRoom");
            } else {
                error = (mask & 2) != 0?((Throwable)null):error;
                view.onExitRoom(success, error);
            }
        }
    }
}
