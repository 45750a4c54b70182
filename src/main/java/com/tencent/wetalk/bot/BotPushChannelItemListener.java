package com.tencent.wetalk.bot;

public final class BotPushChannelItemListener implements BotSetPushChannelAdapter.ItemClickListener {

    final BotSetPushChannelAdapter adapter;

    final _listAdapter$2 listAdapterInit;

    @Override
    public void onItemClick(int i) {
        // Selecting a row enables the commit item. Nothing here disables it again.
        this.adapter.selectItemAt(i);
        this.listAdapterInit.this$0.getCommitActionBarItem().setEnabled(true);
    }

    BotPushChannelItemListener(BotSetPushChannelAdapter botSetPushChannelAdapter, _listAdapter$2 listAdapterInit) {
        this.adapter = botSetPushChannelAdapter;
        this.listAdapterInit = listAdapterInit;
    }
}
