package com.tencent.wetalk.settings;

public final class RoomMemberClickListener implements RoomMemberDefaultChannelAdapter.OnItemClickListener {
    final RoomMemberDefaultChannelAdapter adapter;
    final ListAdapterInitializer handler;

    @Override
    public void onItemClick(int position) {
        // Clicks on the selected position are ignored. Other positions are passed to the fragment
        // held by the handler.
        if (!this.adapter.isSelected(position)) {
            RoomDefaultChannelFragment.selectChannel(this.handler.fragment, this.adapter.getChannel(position));
        }
    }

    RoomMemberClickListener(RoomMemberDefaultChannelAdapter roomMemberDefaultChannelAdapter, ListAdapterInitializer listAdapterInitializer) {
        this.adapter = roomMemberDefaultChannelAdapter;
        this.handler = listAdapterInitializer;
    }
}
