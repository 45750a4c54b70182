/*
 * Renders a notice message bubble in chat. It sets the notice text and, when the payload has image
 * info, loads that image into the bubble's image view with a placeholder, an error image and
 * portrait handling; otherwise it hides the view. All shown data comes from the payload, while the
 * LMMessage is only null-checked.
 */
package com.tencent.wetalk.notice;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.main.chat.viewholder.BaseMsgViewHolder;

import com.tencent.wetalk.imageloader.ImageLoader;
import com.bumptech.glide.load.Transformation;
import kotlin.jvm.internal.Intrinsics;
import com.tencent.latte.im.message.LMMessage;
import unnamed.TallImageTransformation;

public final class NoticeMsgViewHolder extends BaseMsgViewHolder<NoticeMessagePayload> {
  public NoticeMsgViewHolder(Context paramContext, ViewGroup paramViewGroup) {
    super(paramContext, paramViewGroup, R.layout.layout_msg_notice);
  }
  
  @Override
  public void configureMsgContent(LMMessage paramMessageRecord, NoticeMessagePayload paramNoticeMessagePayload) {
    Intrinsics.checkParameterIsNotNull(paramMessageRecord, "msg");
    // The content width is reset to 0 before binding.
    setContentWidth(0);
    // A null payload leaves the text and image views untouched, so a reused view keeps whatever it
    // showed before.
    if (paramNoticeMessagePayload != null) {
      // Views are looked up by id on each bind rather than held in fields.
      TextView textView = (TextView)getMsgContentView().findViewById(ViewIds.notice_content);
      Intrinsics.checkExpressionValueIsNotNull(textView, "msgContentView.notice_content");
      textView.setText(paramNoticeMessagePayload.getContent());
      if (paramNoticeMessagePayload.getNoticeImageInfo() != null) {
        ImageLoader.ImageRequest requestBuilder = ImageLoader.of(getContext()).load((Object)paramNoticeMessagePayload.getNoticeImageInfo().getUrl());
        // The square placeholder shows until the load finishes. A 300x600 image (width below
        // height) also gets TallImageTransformation, while a 600x600 image does not.
        requestBuilder.placeholder(R.drawable.bg_default_image_square);
        // Portrait images get an extra transformation.
        if (paramNoticeMessagePayload.getNoticeImageInfo().getW() < paramNoticeMessagePayload.getNoticeImageInfo().getH())
          requestBuilder.transform(new Transformation[] { new TallImageTransformation(getContext()) }); 
        requestBuilder.error(R.drawable.bg_image_load_failed);
        requestBuilder.skipCache(true, false);
        ImageView imageView = (ImageView)getMsgContentView().findViewById(ViewIds.notice_img);
        Intrinsics.checkExpressionValueIsNotNull(imageView, "msgContentView.notice_img");
        requestBuilder.into(imageView);
        imageView = (ImageView)getMsgContentView().findViewById(ViewIds.notice_img);
        Intrinsics.checkExpressionValueIsNotNull(imageView, "msgContentView.notice_img");
        // The image view is made VISIBLE only after the load request is attached.
        imageView.setVisibility(View.VISIBLE);
      } else {
        // Without image info the view is set to GONE, so a reused bubble shows no earlier
        // image.
        ImageView imageView = (ImageView)getMsgContentView().findViewById(ViewIds.notice_img);
        Intrinsics.checkExpressionValueIsNotNull(imageView, "msgContentView.notice_img");
        imageView.setVisibility(View.GONE);
      } 
    } 
  }
}
