package com.tencent.wetalk.minepage.msgbox;

import android.content.Context;
import android.support.constraint.Group;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.extension.ViewProfileExtensionsKt;

import org.jetbrains.anko.ga;

import unnamed.BaseUser;
import unnamed.FriendRequestState;
import com.tencent.wetalk.imageloader.ImageLoader;
import com.tencent.msgbox.MsgBoxMessage;

/**
 * Friend requests show accept and reject buttons or a result text, depending on the request
 * status.
 */
public final class FriendRequestViewHolder extends SystemMessageViewHolder {


    public FriendRequestViewHolder(Context context, ViewGroup parent) {
        super(context, parent);
    }



    @Override
    protected void onBindMessage(MsgBoxMessage systemMessage) {

        // The flag is hidden on every bind; updateUserProfile shows it again, so it must run after
        // binding.
        ImageView imageView = itemView.findViewById(ViewIds.userFlag);
        ViewProfileExtensionsKt.setVisibleOrGone(imageView, false);
        TextView detailMessageText = itemView.findViewById(ViewIds.detail_msg);
        CharSequence detailMessage = systemMessage.detailMessage;
        // A null or empty message falls back to the default text, replacing what the base class
        // set.
        if (detailMessage == null || detailMessage.length() == 0) {
            detailMessage = getContext().getString(R.string.default_friend_verify_msg);
        }
        detailMessageText.setText(detailMessage);

        int status = systemMessage.status;
        // Status is matched against enum ordinals, so reordering FriendRequestState changes which
        // branch runs.
        if (status == FriendRequestState.None.ordinal()) {
            Group actionsGroup = itemView.findViewById(ViewIds.action_buttons);
            actionsGroup.setVisibility(View.VISIBLE);
            TextView detailText = itemView.findViewById(ViewIds.detail_text);
            detailText.setVisibility(View.GONE);
        } else if (status == FriendRequestState.Accepted.ordinal()) {
            Group actionsGroup = itemView.findViewById(ViewIds.action_buttons);
            actionsGroup.setVisibility(View.GONE);
            TextView detailText = itemView.findViewById(ViewIds.detail_text);
            // Every branch sets both views' visibility, because recycled rows keep the previous
            // state.
            detailText.setVisibility(View.VISIBLE);
            TextView detailText2 = itemView.findViewById(ViewIds.detail_text);
            ga.b(detailText2, R.string.accepted);
        } else if (status == FriendRequestState.Rejected.ordinal()) {
            Group actionsGroup = itemView.findViewById(ViewIds.action_buttons);
            actionsGroup.setVisibility(View.GONE);
            TextView detailText = itemView.findViewById(ViewIds.detail_text);
            detailText.setVisibility(View.VISIBLE);
            TextView detailText2 = itemView.findViewById(ViewIds.detail_text);
            ga.b(detailText2, R.string.denied);
        } else {
            Group actionsGroup = itemView.findViewById(ViewIds.action_buttons);
            actionsGroup.setVisibility(View.GONE);
            TextView detailText = itemView.findViewById(ViewIds.detail_text);
            detailText.setVisibility(View.GONE);
        }
    }


    /**
     * A null user clears the nickname and hides the flag.
     */
    public final void updateUserProfile(BaseUser imUser)  {
        ImageLoader.ImageRequest builder = ImageLoader.of(getContext())
                .load(imUser != null ? (Object) imUser.getHeadUrl() : null);
        builder.placeholder(R.drawable.ic_default_avatar);
        // Apply the transform with its default arguments
        builder.circleCrop(0.0f, 0);

        builder.into(itemView.findViewById(ViewIds.user_avatar));

        TextView detailText1 = itemView.findViewById(ViewIds.user_nickname);
        detailText1.setText(imUser != null ? imUser.getNickName() : null);
        ImageView userFlag = itemView.findViewById(ViewIds.userFlag);
        ViewProfileExtensionsKt.setVisibleOrGone(userFlag, imUser != null && ViewProfileExtensionsKt.isKol(imUser));
    }



}
