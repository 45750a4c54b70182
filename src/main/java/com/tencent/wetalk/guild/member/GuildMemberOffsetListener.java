/*
 * Adds the reported count deltas to the fragment's stored counts and refreshes its member title.
 */
package com.tencent.wetalk.guild.member;

public final class GuildMemberOffsetListener implements OffsetChangeListener {
    final RoomMemberFragment owner;

    GuildMemberOffsetListener(RoomMemberFragment this_) {
        owner = this_;
    }

    @Override
    public void onOffsetChanged(int joinedCount, int totalCount) {
        RoomMemberFragment fragment = owner;
        // Example: 10 online plus 2 joined and 50 total plus 3 gives updateTitle(12, 53).
        fragment.updateTitle(fragment.getOnlineMembers() + joinedCount, fragment.getTotalOnLine() + totalCount);
    }
}
