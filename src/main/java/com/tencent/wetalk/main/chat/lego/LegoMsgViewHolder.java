/*
 * Binds a LegoMessagePayload into the card layout layout_msg_lego. The cover image, tag, title,
 * nickname, download count and score text are each written from the matching payload getter. The
 * tag group and score view are shown or hidden depending on whether their text is empty.
 */
package com.tencent.wetalk.main.chat.lego;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.main.chat.viewholder.BaseCardMsgViewHolder;

import com.tencent.wetalk.imageloader.ImageLoader;
import com.tencent.latte.im.message.LMMessage;
import unnamed.NumberFormatter;
import unnamed.StringUtils;

public final class LegoMsgViewHolder extends BaseCardMsgViewHolder<LegoMessagePayload> {

    public LegoMsgViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.layout_msg_lego);
    }

    /**
     * Whatever direction the base class applies, the content container is forced back to
     * left-to-right afterwards, so the card's inner layout does not mirror.
     */
    @Override
    protected void applyDirection(int direction) {
        super.applyDirection(direction);
        ConstraintLayout container = itemView.findViewById(ViewIds.msg_content_container);
        container.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
    }


    @Override
    public void configureMsgContent(LMMessage msg, LegoMessagePayload payload) {
        // A null payload returns before any view is touched.
        if (payload == null) {
            return;
        }
        ImageLoader.ImageRequest builder = ImageLoader.of(getContext())
                .load(payload.getPic());
        // Animation is turned off before into(), which starts the load, so the setting applies to
        // this request.
        builder.disableAnimation();
        builder.into(getMsgContentView().findViewById(ViewIds.iv_cover));

        // A null or empty tag name hides the whole modTag group; any other value shows the group
        // and sets tv_tag.
        if (payload.getTagName() == null || payload.getTagName().length() == 0) {
            Group modDetailInfo = getMsgContentView().findViewById(ViewIds.modTag);
            modDetailInfo.setVisibility(View.GONE);
        }
        else {
            Group modDetailInfo = getMsgContentView().findViewById(ViewIds.modTag);
            modDetailInfo.setVisibility(View.VISIBLE);
            TextView tvTag = getMsgContentView().findViewById(ViewIds.tv_tag);
            tvTag.setText(payload.getTagName());
        }
        TextView tvTitle = getMsgContentView().findViewById(ViewIds.tv_title);
        tvTitle.setText(payload.getTitle());

        TextView tvNick = getMsgContentView().findViewById(ViewIds.tv_nick);
        tvNick.setText(payload.getNick());

        TextView tvDownload = getMsgContentView().findViewById(ViewIds.tv_download_num);
        // Chooses the download text in three cases. A numeric string such as "12345" is parsed to
        // a Long and passed through NumberFormatter.format. A non-numeric string such as "abc", or
        // a null result from the formatter, falls back to the raw string. A missing field shows
        // "0".
        String tvDownloadStr = payload.getDown();
        if (tvDownloadStr != null) {
            Long tempNum = StringUtils.toLongOrNull(tvDownloadStr);
            if (tempNum != null) {
                tvDownloadStr = NumberFormatter.format(tempNum);
                if (tvDownloadStr == null) {
                    tvDownloadStr = payload.getDown();
                }
            }
            else {
                tvDownloadStr = payload.getDown();
            }
        }
        else {
            tvDownloadStr = "0";
        }

        tvDownload.setText(tvDownloadStr);

        // The score view is hidden for a null or empty scoreTitle, and otherwise shown with that
        // text.
        if (payload.getScoreTitle() == null || payload.getScoreTitle().length() == 0) {
            TextView tvScore = getMsgContentView().findViewById(ViewIds.tv_score);
            tvScore.setVisibility(View.GONE);
        }
        else {
            TextView tvScore = getMsgContentView().findViewById(ViewIds.tv_score);
            tvScore.setVisibility(View.VISIBLE);
            TextView tvScoreTitle = getMsgContentView().findViewById(ViewIds.tv_score);
            tvScoreTitle.setText(payload.getScoreTitle());
        }
    }
}
