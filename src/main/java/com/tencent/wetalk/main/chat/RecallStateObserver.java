/*
 * Observes single-message updates and replaces the matching item in the message adapter. For
 * status 5 or 6, it first closes the message popup menu if that popup belongs to the same message.
 */
package com.tencent.wetalk.main.chat;

import android.arch.lifecycle.Observer;
import android.support.v7.widget.ListPopupWindow;
import android.view.View;

import com.tencent.wetalk.R;

import com.tencent.latte.im.message.LMMessage;

final class RecallStateObserver<T> implements Observer<LMMessage> {
    final BaseChatFragment controller;

    @Override
    public final void onChanged(LMMessage messageRecord) {
        if ((messageRecord != null && messageRecord.status == 5) || (messageRecord != null && messageRecord.status == 6)) {
            ListPopupWindow listPopupWindow = this.controller.getMessagePopupWindow();
            View view = listPopupWindow != null ? listPopupWindow.getListView() : null;
            // The popup's list view holds its message under the tag_msg tag; a missing or
            // non-message tag counts as no match.
            Object tag = view != null ? view.getTag(R.id.tag_msg) : null;
            LMMessage popupMessage = (LMMessage) (!(tag instanceof LMMessage) ? null : tag);
            // Messages are matched by sequence number, not by object identity.
            if (popupMessage != null && popupMessage.getSequence() == messageRecord.getSequence()) {
                ListPopupWindow popupWindow = this.controller.getMessagePopupWindow();
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        }
        this.controller.getMsgListAdapter().replaceItem(messageRecord);
    }

    RecallStateObserver(BaseChatFragment baseChatFragment) {
        this.controller = baseChatFragment;
    }
}
