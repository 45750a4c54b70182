/*
 * Copies the bot-permission result from RoomMemberMenuHelper into the fragment's add-bot enabled
 * flag.
 */
package com.tencent.wetalk.guild.member;

public final class GuildRoleSwitchListener implements RoomMemberMenuHelper.BotPermissionListener {
    final RoomMemberFragment owner;

    GuildRoleSwitchListener(RoomMemberFragment this_) {
        owner = this_;
    }

    @Override
    public void onResult(boolean enabled) {
        owner.setAddBotEnabled(enabled);
    }
}
