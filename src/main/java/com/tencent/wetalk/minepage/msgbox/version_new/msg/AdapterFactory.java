package com.tencent.wetalk.minepage.msgbox.version_new.msg;

import android.support.v4.app.FragmentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AdapterFactory extends Lambda<MsgAdapter> implements Function0<MsgAdapter> {
    final MsgFragment fragment;

    @Override
    public final MsgAdapter invoke() {
        FragmentActivity act = this.fragment.getActivity();
        if (act == null) {
            throw null;
        }

        Intrinsics.checkExpressionValueIsNotNull((Object) act, "activity!!");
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
