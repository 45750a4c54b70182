/*
 * Observer for single-message updates: for status 5 or 6 it dismisses the message popup when the
 * popup's list view is tagged with a message of the same id, and in every case it then has the
 * adapter replace that message's item.
 */
package com.tencent.wetalk.main.chat;

import android.arch.lifecycle.Observer;
import android.support.v7.widget.ListPopupWindow;
import android.view.View;

import com.tencent.latte.im.message.LMMessage;
import com.tencent.wetalk.R;

final
class MessageStatusObserver implements Observer<LMMessage> {
    final ChannelChatFragment chat;





    @Override
    public final void onChanged(LMMessage status) {
        // Only status codes 5 and 6 start the popup check; any other status, or a null message,
        // goes straight to replaceItem.
        if(status != null && status.status == 5 || status != null && status.status == 6) {
            ListPopupWindow window = this.chat.getMessagePopupWindow();
            View view;
            Object tag;
            // A missing window or list view leaves the tag null, so no dismissal is attempted.
            if(window != null && (view = window.getListView()) != null) {
                tag = view.getTag(R.id.tag_msg);
            } else {
                tag = null;
            }
            LMMessage shownMessage = tag instanceof LMMessage ? (LMMessage) tag : null;
            // Close the popup that belongs to this message
            if(shownMessage != null && shownMessage.getMsgId() == status.getMsgId()) {
                ListPopupWindow popupWindow = this.chat.getMessagePopupWindow();
                if(popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        }

        // Runs for every emission, including a null one, which is passed to replaceItem as it is.
        this.chat.getMsgListAdapter().replaceItem(status);
    }

    MessageStatusObserver(ChannelChatFragment chat) {
        this.chat = chat;
    }
}
