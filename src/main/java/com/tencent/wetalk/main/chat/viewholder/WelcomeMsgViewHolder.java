/*
 * Shows welcome messages. The welcome layout's text view displays the message content as is. The
 * factory maps both type 8 and its combined-mask variant to this holder.
 */
package com.tencent.wetalk.main.chat.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;

import com.tencent.latte.im.message.LMMessage;

public final class WelcomeMsgViewHolder extends MsgViewHolder {

    @Override
    public void bindMessage(LMMessage msg) {
        View itemView = this.itemView;
        // The view is looked up on every bind rather than cached, so a recycled row always writes
        // into its own text view.
        TextView welcomeView = (TextView) itemView.findViewById(ViewIds.tv_welcome);
        welcomeView.setText(msg.content);
    }

    public WelcomeMsgViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.item_msg_welcome);
    }
}
