package com.tencent.wetalk.minepage.msgbox.version_new.msg;

public final class ItemClickForwarder implements MsgAdapter.OnItemClickListener {

    final AdapterFactory owner;

    @Override
    public void onItemClick(int section) {
        MsgFragment.onListItemClick(this.owner.fragment, section);
    }

     ItemClickForwarder(AdapterFactory owner) {

        this.owner = owner;
    }

}
