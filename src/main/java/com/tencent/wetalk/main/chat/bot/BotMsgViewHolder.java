/*
 * Binds a picture or video bot card in the chat list. configureMsgContent fills the title, the
 * summary, a "more" label and a cover image with rounded top corners from a BotMessagePayload
 * shown in layout_msg_bot. The summary and "more" rows are hidden when their text is null or
 * empty. The cover comes from the first image URL for picture payloads, or from the first video
 * item's image for video payloads, which also show a play icon. A null payload leaves every view
 * untouched apart from the content width.
 */
package com.tencent.wetalk.main.chat.bot;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.main.chat.viewholder.BaseMsgViewHolder;

import java.util.List;

import kotlin.collections.CollectionsKt;
import com.tencent.wetalk.imageloader.ImageLoader;
import com.bumptech.glide.load.Transformation;
import kotlin.jvm.internal.Intrinsics;
import com.tencent.latte.im.message.LMMessage;
import kotlin.NoWhenBranchMatchedException;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public final class BotMsgViewHolder extends BaseMsgViewHolder<BotMessagePayload> {
   public BotMsgViewHolder(Context context, ViewGroup group) {
      super(context, group, R.layout.layout_msg_bot);
      Intrinsics.checkParameterIsNotNull(context, "context");
   }

   @Override
   public void configureMsgContent(LMMessage msg, BotMessagePayload payload) {
      Intrinsics.checkParameterIsNotNull(msg, "msg");
      // The width is set before the payload check, so it applies even when the payload is null.
      this.setContentWidth(0);
      if(payload != null) {
         TextView titleView = (TextView)this.getMsgContentView().findViewById(ViewIds.tv_title);
         Intrinsics.checkExpressionValueIsNotNull(titleView, "msgContentView.tv_title");
         titleView.setText((CharSequence)payload.getTitle());
         CharSequence text = (CharSequence)payload.getSummary();
         boolean isEmpty;
         // Null and zero-length summaries count as empty and hide the row; a summary of only
         // spaces is still shown.
         if(text != null && text.length() != 0) {
            isEmpty = false;
         } else {
            isEmpty = true;
         }

         TextView textView;
         if(isEmpty) {
            textView = (TextView)this.getMsgContentView().findViewById(ViewIds.tv_summary);
            Intrinsics.checkExpressionValueIsNotNull(textView, "msgContentView.tv_summary");
            textView.setVisibility(View.GONE);
         } else {
            textView = (TextView)this.getMsgContentView().findViewById(ViewIds.tv_summary);
            Intrinsics.checkExpressionValueIsNotNull(textView, "msgContentView.tv_summary");
            textView.setVisibility(View.VISIBLE);
            textView = (TextView)this.getMsgContentView().findViewById(ViewIds.tv_summary);
            Intrinsics.checkExpressionValueIsNotNull(textView, "msgContentView.tv_summary");
            textView.setText((CharSequence)payload.getSummary());
         }

         // moreUrl() prefers the mobile link, so a null mobile link with a non-empty plain link
         // still shows the row.
         text = (CharSequence)payload.moreUrl();
         if(text != null && text.length() != 0) {
            isEmpty = false;
         } else {
            isEmpty = true;
         }

         if(isEmpty) {
            textView = (TextView)this.getMsgContentView().findViewById(ViewIds.tv_more);
            Intrinsics.checkExpressionValueIsNotNull(textView, "msgContentView.tv_more");
            textView.setVisibility(View.GONE);
         } else {
            textView = (TextView)this.getMsgContentView().findViewById(ViewIds.tv_more);
            Intrinsics.checkExpressionValueIsNotNull(textView, "msgContentView.tv_more");
            textView.setVisibility(View.VISIBLE);
            textView = (TextView)this.getMsgContentView().findViewById(ViewIds.tv_more);
            Intrinsics.checkExpressionValueIsNotNull(textView, "msgContentView.tv_more");
            text = (CharSequence)payload.getMoreText();
            // The row shows the payload's own label, or the check_more string when the label is
            // null; an empty label is shown as empty text.
            if(text == null) {
               text = (CharSequence)this.getContext().getString(R.string.check_more);
            }

            textView.setText(text);
         }

         String coverUrl;
         List items;
         // Only the two payload subclasses are handled; any other BotMessagePayload subtype throws
         // NoWhenBranchMatchedException.
         if(payload instanceof PicBotMessagePayload) {
            ImageView playView = (ImageView)this.getMsgContentView().findViewById(ViewIds.iv_play);
            Intrinsics.checkExpressionValueIsNotNull(playView, "msgContentView.iv_play");
            playView.setVisibility(View.GONE);
            items = ((PicBotMessagePayload)payload).getImage();
            if(items != null) {
               // firstOrNull gives null for an empty list, so both [] and a missing list leave
               // coverUrl null. With ["a.jpg", "b.jpg"], only a.jpg is used.
               coverUrl = (String)CollectionsKt.firstOrNull(items);
            } else {
               coverUrl = null;
            }
         } else {
            if(!(payload instanceof VideoBotMessagePayload)) {
               throw new NoWhenBranchMatchedException();
            }

            ImageView playView = (ImageView)this.getMsgContentView().findViewById(ViewIds.iv_play);
            Intrinsics.checkExpressionValueIsNotNull(playView, "msgContentView.iv_play");
            playView.setVisibility(View.VISIBLE);
            items = ((VideoBotMessagePayload)payload).getVideo();
            if(items != null) {
               // The video list may be empty, or its first item may have no image; in either case
               // coverUrl stays null.
               VideoBotMessagePayload.VideoItem item = (VideoBotMessagePayload.VideoItem)CollectionsKt.firstOrNull(items);
               if(item != null) {
                  coverUrl = item.getImageUrl();
               } else {
                  coverUrl = null;
               }
            } else {
               coverUrl = null;
            }
         }

         // Only the top corners are rounded, using card_msg_radius in pixels and a zero margin.
         RoundedCornersTransformation transformation = new RoundedCornersTransformation(this.getContext(), this.getContext().getResources().getDimensionPixelSize(R.dimen.card_msg_radius), 0, RoundedCornersTransformation.CornerType.TOP);
         ImageLoader loader = ImageLoader.of(this.getContext());
         // The request is built even when coverUrl is null, so a card without a cover still goes
         // through the loader.
         ImageLoader.ImageRequest request = loader.load((Object)coverUrl);
         request.dontTransform();
         request.transform(new Transformation[]{transformation});
         ImageView coverView = (ImageView)this.getMsgContentView().findViewById(ViewIds.iv_cover);
         Intrinsics.checkExpressionValueIsNotNull(coverView, "msgContentView.iv_cover");
         request.into(coverView);
      }

   }
}
