/*
 * Fills the chat message card for a shared post from its payload. It sets the fixed card width and
 * writes the text with its repost chain. It picks which of the divider, picture and play icon show
 * by the payload type, then loads the first image and the circle-cropped avatar and sets the
 * nickname and date. Finally it linkifies the content text.
 */
package com.tencent.wetalk.main.chat.weibo;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.main.chat.viewholder.BaseMsgViewHolder;

import kotlin.collections.CollectionsKt;
import com.tencent.wetalk.imageloader.ImageLoader;
import com.tencent.latte.im.message.LMMessage;
import unnamed.TextLinkifier;

public final class WeiboMsgViewHolder extends BaseMsgViewHolder<WeiboMessagePayload> {
    public WeiboMsgViewHolder(Context context, ViewGroup rootView) {
        super(context, rootView, R.layout.layout_msg_weibo);

    }

    @Override
    public void configureMsgContent(LMMessage msg, WeiboMessagePayload content) {
        // The width is set before the null check, so even a card with no payload gets the standard
        // card width.
        setContentWidth(getContext().getResources().getDimensionPixelSize(R.dimen.msg_card_width));
        if (content != null) {
            ((TextView) getMsgContentView().findViewById(ViewIds.tv_content)).setText(content.displayText());
            // Text shows the divider with no picture; Video shows the picture with the play
            // overlay; Image shows the picture only.
            switch (content.getType()) {
                case Text:
                    getMsgContentView().findViewById(ViewIds.divider).setVisibility(View.VISIBLE);
                    getMsgContentView().findViewById(ViewIds.iv_content).setVisibility(View.GONE);
                    getMsgContentView().findViewById(ViewIds.iv_play).setVisibility(View.GONE);
                    break;
                case Video:
                    getMsgContentView().findViewById(ViewIds.divider).setVisibility(View.GONE);
                    getMsgContentView().findViewById(ViewIds.iv_content).setVisibility(View.VISIBLE);
                    getMsgContentView().findViewById(ViewIds.iv_play).setVisibility(View.VISIBLE);
                    break;
                case Image:
                    getMsgContentView().findViewById(ViewIds.divider).setVisibility(View.GONE);
                    getMsgContentView().findViewById(ViewIds.iv_content).setVisibility(View.VISIBLE);
                    getMsgContentView().findViewById(ViewIds.iv_play).setVisibility(View.GONE);
                    break;
            }
            // hasImage guarantees a non-empty list, so first() always finds an element here; only
            // that first image is loaded, center-cropped.
            if (content.hasImage()) {
                ImageLoader.ImageRequest builder = ImageLoader.of(getContext()).load(content.getImages() != null ? CollectionsKt.first(content.getImages()) : null);
                builder.centerCrop();
                builder.into((ImageView) getMsgContentView().findViewById(ViewIds.iv_content));
            }
            ((TextView) getMsgContentView().findViewById(ViewIds.tv_nick)).setText(content.getUser());
            ((TextView) getMsgContentView().findViewById(ViewIds.tv_date)).setText(content.displayTime());
            // The placeholder shows while the avatar loads; circleCrop gets 0.0f and 0 as its two
            // arguments.
            ImageLoader.ImageRequest builder2 = ImageLoader.of(getContext()).load(content.getAvatarLarge());
            builder2.placeholder(R.drawable.ic_default_avatar);
            builder2.circleCrop(0.0f, 0);
            builder2.into((ImageView) getMsgContentView().findViewById(ViewIds.iv_avatar));
        }
        // This runs even when the payload is null, so whatever tv_content already holds is
        // linkified.
        TextLinkifier.linkify$default(TextLinkifier.INSTANCE, (TextView) getMsgContentView().findViewById(ViewIds.tv_content), true, null, 4, null);
    }
}
