/*
 * Shows activity notifications in the shared system-message row. The constructor hides the action
 * buttons and the detail text once. Each bind lets the base holder fill the common fields, then
 * swaps in a fixed system icon and sets or clears an unread marker beside the nickname.
 */
package com.tencent.wetalk.minepage.msgbox;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.constraint.Group;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.extension.ViewProfileExtensionsKt;

import com.tencent.wetalk.imageloader.ImageLoader;
import com.tencent.msgbox.MsgBoxMessage;

public final class ActivityNotifyViewHolder extends SystemMessageViewHolder {


    public ActivityNotifyViewHolder(final Context context, ViewGroup parent) {
        super(context, parent);
        View itemView = this.itemView;
        // This holder never shows these views again, so hiding them once at creation is enough for
        // every later bind.
        Group actionsGroup = itemView.findViewById(ViewIds.action_buttons);
        ViewProfileExtensionsKt.setVisibleOrGone(actionsGroup, false);

        TextView detailText = itemView.findViewById(ViewIds.detail_text);
        ViewProfileExtensionsKt.setVisibleOrGone(detailText, false);
    }



    @Override
    protected void onBindMessage(final MsgBoxMessage systemMessage) {
        super.onBindMessage(systemMessage);

        // This runs after bindMessage has already requested the sender head, so this request
        // targets the same avatar view with a fixed icon instead.
        ImageLoader.of(getContext())
                .load(Integer.valueOf(R.drawable.ic_system_message))
                .into(itemView.findViewById(ViewIds.user_avatar));

        // Unread notifications get a marker next to the nickname
        Drawable drawable = null;
        if (systemMessage.hasread == 0) {
            drawable = getContext().getDrawable(R.drawable.ic_follow_new);

        }
        if (drawable != null) {
            // setCompoundDrawables draws with the drawable's existing bounds, so they are set to
            // its minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }
        TextView updateTextView = itemView.findViewById(ViewIds.user_nickname);
        // A null drawable removes any marker left from an earlier bind when the holder is reused
        // for a read message.
        updateTextView.setCompoundDrawables(null, null, drawable, null);
    }


}
