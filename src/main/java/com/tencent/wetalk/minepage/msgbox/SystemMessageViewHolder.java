/*
 * Base row holder for message-box entries, built on the item_system_message layout. bindMessage
 * fills the fields every message shares: sender avatar, name and detail text. It then calls the
 * onBindMessage hook, so subclasses adjust views after those defaults are set.
 */
package com.tencent.wetalk.minepage.msgbox;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.widget.SwipeableViewHolder;

import com.tencent.wetalk.imageloader.ImageLoader;
import com.tencent.msgbox.MsgBoxMessage;

public abstract class SystemMessageViewHolder extends SwipeableViewHolder {


    private Context context;

    public SystemMessageViewHolder(final Context context, ViewGroup parent) {
        super(parent, R.layout.item_system_message);

        this.context = context;
    }


    /**
     * Empty by default; overrides see views already filled by bindMessage.
     */
    protected void onBindMessage(MsgBoxMessage systemMessage) {
    }

    public final void bindMessage(final MsgBoxMessage systemMessage)  {

        ImageLoader.ImageRequest builder = ImageLoader.of(context)
                .load((Object) systemMessage.senderHead);
        builder.placeholder(R.drawable.ic_default_avatar);
        // Apply the transform with its default arguments
        builder.circleCrop(0.0f, 0);

        builder.into(itemView.findViewById(ViewIds.user_avatar));

        TextView detailText1 = itemView.findViewById(ViewIds.user_nickname);
        detailText1.setText(systemMessage.senderName);

        TextView detailText2 = itemView.findViewById(ViewIds.detail_msg);
        detailText2.setText(systemMessage.detailMessage);
        // The hook is called last, so changes made by a subclass override the defaults set above.
        onBindMessage(systemMessage);
    }

    public final Context getContext() {
        return context;
    }

    /**
     * Replaces the context used by later image loads and by callers of getContext.
     */
    public final void setContext(Context context) {
        this.context = context;
    }


}
