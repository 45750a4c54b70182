package com.tencent.wetalk.guild.member;

public final class GuildMemberOffsetListener implements OffsetChangeListener {
    final RoomMemberFragmentHolder owner;

    GuildMemberOffsetListener(RoomMemberFragmentHolder this_) {
        owner = this_;
    }

    @Override
    public void onOffsetChanged(int joinedCount, int totalCount) {
        RoomMemberFragment fragment = owner.this$0;
        // Adds deltas to stored counts: joined 10 with +2 and total 30 with -1 shows 12 and 29.
        RoomMemberFragment.callUpdateTitle(fragment, RoomMemberFragment.joinedCountOf(fragment) + joinedCount, RoomMemberFragment.totalCountOf(owner.this$0) + totalCount);
    }
}
