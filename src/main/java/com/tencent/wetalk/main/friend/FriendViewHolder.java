/*
 * Swipeable friend row that draws a friend's unread badge, avatar, nickname and flag icon from the
 * user profile and the friend's online state.
 */
package com.tencent.wetalk.main.friend;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.extension.ViewProfileExtensionsKt;
import com.tencent.wetalk.widget.SwipeableViewHolder;

import jp.wasabeef.glide.transformations.GrayscaleTransformation;
import com.tencent.wetalk.imageloader.ImageLoader;
import com.bumptech.glide.load.Transformation;
import com.tencent.latte.im.conversation.LMConversation;
import unnamed.ChatManager;
import unnamed.UserProfile;

public final class FriendViewHolder extends SwipeableViewHolder {
    private Context context;

    public FriendViewHolder(Context context, ViewGroup parent, int layoutId) {
        super(parent, layoutId);
        this.context = context;
    }

    public final Context getContext() {
        return context;
    }

    public final void setContext(Context context) {
        this.context = context;
    }

    /**
     * Called both for full binds and for profile payload updates from FriendListAdapter, so every
     * field is rewritten on each call.
     */
    public final void setInfo(UserProfile profile, FriendInfo friendInfo) {
        // Conversation type 1 is the same value FriendChatFragment.getChatType returns; with no
        // conversation, the unread count counts as 0 and the badge is hidden.
        LMConversation conversation = ChatManager.getInstance().getConversation(friendInfo.getContact().userId, 1);
        ImageView unreadBadge = (ImageView) itemView.findViewById(ViewIds.iv_unread_badge);
        unreadBadge.setVisibility((conversation != null ? conversation.unReadNum : 0) > 0 ? View.VISIBLE : View.GONE);
        ImageLoader<Drawable> loader = ImageLoader.of(context);
        ImageLoader.ImageRequest builder = loader.load(profile != null ? (Object) profile.getHeadUrl() : (Object) null);
        builder.placeholder(R.drawable.ic_default_avatar);
        // Offline friends get a grayscale avatar, so a friend whose status is not yet known also
        // shows gray.
        if (!friendInfo.isOnline()) {
            builder.transform(new Transformation[]{new GrayscaleTransformation(context)});
        }
        builder.into((ImageView) itemView.findViewById(ViewIds.user_avatar));
        TextView nickname = (TextView) itemView.findViewById(ViewIds.user_nickname);
        // A null profile clears the nickname text and hides the flag.
        nickname.setText(profile != null ? profile.getNickName() : null);
        ImageView userFlag = (ImageView) itemView.findViewById(ViewIds.userFlag);
        ViewProfileExtensionsKt.setVisibleOrGone(userFlag, profile != null ? ViewProfileExtensionsKt.isKOL(profile) : false);
    }
}
