/*
 * Handles a game choice in the game tag preference of the channel setting screen. Picking a game
 * other than the one stored in the activity's static selectedGameCfgInfo saves the new name and
 * sets the selected mic limit from the game at the same index in the user channel's game list. It
 * also empties the saved config selections, while picking the same game again keeps them. Either
 * way, the dynamic preferences are rebuilt for the chosen game.
 */
package com.tencent.wetalk.channel;

import com.tencent.wetalk.core.view.TagPreference;
import com.tencent.wetalk.main.voice.personal.UserVoiceGameInfo;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GameTagSelectListener implements TagPreference.OnOptionSelectListener {
    final ChannelDetailSettingActivity activity;

    @Override // com.tencent.wetalk.core.view.TagPreference.OnOptionSelectListener
    public void onOptionSelected(int idx, String selectItem) {
        Intrinsics.checkParameterIsNotNull(selectItem, "selectItem");
        if (!Intrinsics.areEqual((Object) selectItem, (Object) ChannelDetailSettingActivity.selectedGameCfgInfo.getGameName())) {
            ChannelDetailSettingActivity.selectedGameCfgInfo.setGameName(selectItem);
            ChannelDetailSettingActivity settingActivity = this.activity;
            List<UserVoiceGameInfo> list = settingActivity.getUserChnInfo().getGameInfoList();
            UserVoiceGameInfo gameInfo;
            // The option index must line up with the order of the game list; a null list ends in a
            // NullPointerException.
            if (list != null) {
                gameInfo = list.get(idx);
            } else {
                gameInfo = null;
            }
            if (gameInfo == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            settingActivity.setSelectedMicLimit(gameInfo.getGameId());
            ChannelDetailSettingActivity.selectedGameCfgInfo.getCfgSelectMap().clear();
        }
        this.activity.resetDynamicPreference(selectItem);
    }

    GameTagSelectListener(ChannelDetailSettingActivity channelDetailSettingActivity) {
        this.activity = channelDetailSettingActivity;
    }
}
