package com.tencent.wetalk.guild.member;

public final class ScrollOffsetHandler implements IndexChangeListener {
    final RoomMemberAdapterProvider parent;

    ScrollOffsetHandler(RoomMemberAdapterProvider roomMemberAdapterProvider) {
        this.parent = roomMemberAdapterProvider;
    }

    // Shifts the online and total counts shown in the title by the given deltas.
    @Override
    public void onPositionChanged(int onlineDelta, int totalDelta) {
        RoomMemberFragment roomMemberFragment = this.parent.fragment;
        RoomMemberFragment.updateTitleOf(roomMemberFragment, RoomMemberFragment.getOnlineCount(roomMemberFragment) + onlineDelta, RoomMemberFragment.getTotalCount(this.parent.fragment) + totalDelta);
    }
}
