package com.tencent.wetalk.minepage.msgbox.version_new.msg;

import android.content.Context;
import android.util.Log;

import com.tencent.BroadcastCenter;
import com.tencent.gpsproto.immsgsvr_protos.IMMsgElement;
import com.tencent.gpsproto.immsgsvr_protos.New1v1MsgNotify;
import com.tencent.wetalk.minepage.msgbox.version_new.MsgManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import unnamed.Logger;

final class MsgBroadcastListener implements BroadcastCenter.BroadcastListener {
    final MsgFragment fragment;

    @Override
    public final void onBroadcast(int type, Object data) {
        Logger.debug("MsgFragment", "receive broadcast type = " + type);
        if (type == 4 && data instanceof New1v1MsgNotify) {
            New1v1MsgNotify new1v1MsgNotify = (New1v1MsgNotify) data;
            List<IMMsgElement> elementList = new1v1MsgNotify.msg.msg_body.msg_element_list;
            boolean isEmpty = false;
            if (elementList.isEmpty()) {
                isEmpty = true;
            }

            IMMsgElement firstElement;
            if (!isEmpty) {
                firstElement = elementList.get(0);
            } else {
                firstElement = null;
            }

            Log.d("MsgFragment", " mBroadcastListener   msg == " + firstElement + "   sender_nick == " + new1v1MsgNotify.msg.msg_head.sender_nick);
            MsgManager.Companion msgManager = MsgManager.Companion;
            Context context = fragment.getContext();
            if (context == null) {
                throw null;
            }
            Intrinsics.checkExpressionValueIsNotNull((Object) context, "this.context!!");
            if (firstElement == null) {
                return;
            }
            String newMsgContent = msgManager.formatMessage(context, firstElement);
            long newMsgTime = 1000L * (long) new1v1MsgNotify.msg.msg_head.send_time.intValue();

            boolean msgUnRead;
            if (MsgFragment.getSelectedUserId(fragment) != null && !this.fragment.isResumed()) {
                msgUnRead = !new1v1MsgNotify.self_user_id.equals(MsgFragment.getSelectedUserId(fragment));
            } else {
                msgUnRead = true;
            }


            MsgAdapter msgAdapter = MsgFragment.getMsgAdapter(this.fragment);
            String selfUserId = new1v1MsgNotify.self_user_id;
            Intrinsics.checkExpressionValueIsNotNull((Object) selfUserId, "new1v1MsgNotify.self_user_id");
            String targetUserId = new1v1MsgNotify.target_user_id;
            Intrinsics.checkExpressionValueIsNotNull((Object) targetUserId, "new1v1MsgNotify.target_user_id");
            ArrayList updateListData = msgAdapter.updateItemMsgContent(selfUserId, targetUserId, newMsgContent, newMsgTime, new1v1MsgNotify, msgUnRead);
            if (updateListData != null) {
                MsgFragment.setMsgInfos(this.fragment, updateListData);
            }

            Log.d("MsgFragment", " mBroadcastListener  msgDataList == " + MsgFragment.getMsgInfos(this.fragment) + "   newListData == " + updateListData);
            MsgFragment.triggerShowMsgList(this.fragment);
        }
    }

    MsgBroadcastListener(MsgFragment fragment) {
        this.fragment = fragment;
    }
}
