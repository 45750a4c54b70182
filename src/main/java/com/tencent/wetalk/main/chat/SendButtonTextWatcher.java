/*
 * Text watcher that sets the send button's image after each edit, grey when the text is empty and
 * green otherwise; only the green case also refreshes the send state through ChatFragment.
 */
package com.tencent.wetalk.main.chat;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;

public final
class SendButtonTextWatcher implements TextWatcher {
    final ChatFragment chat;

    @Override
    public void afterTextChanged(Editable editable) {
        // A null Editable fails this check and so takes the green branch.
        if(editable != null && editable.length() == 0) {
            ((ImageView)this.chat.findChildViewById(ViewIds.send_btn)).setImageResource(R.drawable.btn_send_grey_selector);
        } else {
            ((ImageView)this.chat.findChildViewById(ViewIds.send_btn)).setImageResource(R.drawable.btn_send_green_selector);
            ChatFragment.refreshSendState(this.chat);
        }

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    SendButtonTextWatcher(ChatFragment chat) {
        this.chat = chat;
    }
}
