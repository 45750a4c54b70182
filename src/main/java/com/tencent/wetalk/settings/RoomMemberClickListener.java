package com.tencent.wetalk.settings;

public final class RoomMemberClickListener implements RoomMemberDefaultChannelAdapter.ItemClickListener {
    final RoomMemberDefaultChannelAdapter adapter;
    final ListAdapterInitializer handler;

    @Override
    public void onItemClick(int position) {
        // Clicks on disabled positions are ignored. Other positions are passed to the fragment
        // held by the handler.
        if (!this.adapter.isItemDisabled(position)) {
            RoomDefaultChannelFragment.selectChannel(this.handler.fragment, this.adapter.getDataItem(position));
        }
    }

    RoomMemberClickListener(RoomMemberDefaultChannelAdapter roomMemberDefaultChannelAdapter, ListAdapterInitializer listAdapterInitializer) {
        this.adapter = roomMemberDefaultChannelAdapter;
        this.handler = listAdapterInitializer;
    }
}
