package com.tencent.wetalk.minepage.msgbox.version_new.msg;

import android.support.v4.app.FragmentActivity;

import unnamed.Function0;
import unnamed.Intrinsics;
import unnamed.Lambda;

final class AdapterFactory extends Lambda<MsgAdapter> implements Function0<MsgAdapter> {
    final MsgFragment fragment;

    @Override
    public final MsgAdapter invoke() {
        FragmentActivity act = this.fragment.getActivity();
        if (act == null) {
            throw null;
        }

        Intrinsics.a((Object) act, "activity!!");
        String UID = MsgFragment.getUserId(this.fragment);
        MsgAdapter msgAdapter = new MsgAdapter(act, this.fragment, UID);
        msgAdapter.setListener(new ItemClickForwarder(this));
        return msgAdapter;
    }

    AdapterFactory(MsgFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

}
