/*
 * Binds a LotteryMessagePayload into layout_msg_lottery. The icon is loaded with top-rounded
 * corners. The first prize then fills the title, and the lottery state decides which title and
 * description formats are used. Open lotteries show a fixed description; others show the end time
 * formatted by formatTime.
 */
package com.tencent.wetalk.main.chat.lottery;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.httpservice.model.LotteryPrizeInfo;
import com.tencent.wetalk.main.chat.viewholder.BaseMsgViewHolder;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import com.tencent.wetalk.imageloader.ImageLoader;
import com.bumptech.glide.load.Transformation;
import kotlin.jvm.internal.Intrinsics;
import com.tencent.latte.im.message.LMMessage;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public final class LotteryMsgViewHolder extends BaseMsgViewHolder<LotteryMessagePayload> {

  public LotteryMsgViewHolder(Context context, ViewGroup parent) {
    super(context, parent, R.layout.layout_msg_lottery);
  }

  /**
   * The seconds are multiplied by 1000L, a long, so the product cannot overflow an int. For
   * example, 86400 becomes 86,400,000 ms, one day after the epoch, formatted as month, day, hour
   * and minute in the device's default time zone.
   */
  private final String formatTime(int time) {
    String format = new SimpleDateFormat("MM月dd日HH:mm", Locale.CHINA).format(Long.valueOf(time * 1000L));
    Intrinsics.checkExpressionValueIsNotNull((Object) format, "sdf.format(seconds * 1000L)");
    return format;
  }

  /**
   * Layout direction 0 is View.LAYOUT_DIRECTION_LTR. It is set on the title, description, cover
   * and bottom background after the base class runs, so these views stay left-to-right in either
   * message direction.
   */
  @Override
  protected void applyDirection(int direction) {
    super.applyDirection(direction);
    TextView textView = (TextView) this.itemView.findViewById(ViewIds.tv_title);
    Intrinsics.checkExpressionValueIsNotNull((Object) textView, "itemView.tv_title");
    textView.setLayoutDirection(0);
    TextView textView2 = (TextView) this.itemView.findViewById(ViewIds.tv_desc);
    Intrinsics.checkExpressionValueIsNotNull((Object) textView2, "itemView.tv_desc");
    textView2.setLayoutDirection(0);
    ImageView imageView = (ImageView) this.itemView.findViewById(ViewIds.iv_cover);
    Intrinsics.checkExpressionValueIsNotNull((Object) imageView, "itemView.iv_cover");
    imageView.setLayoutDirection(0);
    ImageView imageView2 = (ImageView) this.itemView.findViewById(ViewIds.iv_bottom_bg);
    Intrinsics.checkExpressionValueIsNotNull((Object) imageView2, "itemView.iv_bottom_bg");
    imageView2.setLayoutDirection(0);
  }

  @Override
  public void configureMsgContent(LMMessage messageRecord, LotteryMessagePayload lotteryMessagePayload) {
    Intrinsics.checkParameterIsNotNull(messageRecord, "msg");
    super.setContentWidth(0);
    if (lotteryMessagePayload != null) {
      // Only the top corners are rounded, with radius card_msg_radius and a margin of 0, and the
      // image is centre-cropped before the transform.
      RoundedCornersTransformation rCBitTransform = new RoundedCornersTransformation(getContext(), getContext().getResources().getDimensionPixelSize(R.dimen.card_msg_radius), 0, RoundedCornersTransformation.a.TOP);
      ImageLoader.ImageRequest builder = ImageLoader.of(getContext()).load((Object) lotteryMessagePayload.getLotteryIcon()).centerCrop();
      builder.disableAnimation();
      builder.transform(new Transformation[]{rCBitTransform});
      builder.setCacheOptions(true, false);
      builder.into((ImageView) getMsgContentView().findViewById(ViewIds.iv_cover));
      List<LotteryPrizeInfo> prizeList = lotteryMessagePayload.getPrizeList();
      if (prizeList != null) {
        // An empty prize list is treated like a null one: the method ends with the title and
        // description untouched.
        List<LotteryPrizeInfo> list = !prizeList.isEmpty() ? prizeList : null;
        if (list != null) {
          // Only the first prize's name and count appear in the title, even when the list holds
          // several.
          LotteryPrizeInfo lotteryPrizeInfo = list.get(0);
          // State 1 (STATE_OPEN) uses the open formats and returns. Every other state, including
          // STATE_CRAETE, falls through to the create formats, whose description carries the end
          // time.
          if (lotteryMessagePayload.getLotteryState() == 1) {
            TextView textView = (TextView) getMsgContentView().findViewById(ViewIds.tv_title);
            Intrinsics.checkExpressionValueIsNotNull((Object) textView, "msgContentView.tv_title");
            textView.setText(getContext().getString(R.string.lottery_msg_open_title_format, lotteryPrizeInfo.getPrizeName(), Integer.valueOf(lotteryPrizeInfo.getPrizeNum())));
            TextView textView2 = (TextView) getMsgContentView().findViewById(ViewIds.tv_desc);
            Intrinsics.checkExpressionValueIsNotNull((Object) textView2, "msgContentView.tv_desc");
            textView2.setText(getContext().getString(R.string.lottery_msg_open_desc));
            return;
          }
          TextView textView3 = (TextView) getMsgContentView().findViewById(ViewIds.tv_title);
          Intrinsics.checkExpressionValueIsNotNull((Object) textView3, "msgContentView.tv_title");
          textView3.setText(getContext().getString(R.string.lottery_msg_create_title_format, lotteryPrizeInfo.getPrizeName(), Integer.valueOf(lotteryPrizeInfo.getPrizeNum())));
          TextView textView4 = (TextView) getMsgContentView().findViewById(ViewIds.tv_desc);
          Intrinsics.checkExpressionValueIsNotNull((Object) textView4, "msgContentView.tv_desc");
          textView4.setText(getContext().getString(R.string.lottery_msg_create_desc_format, formatTime(lotteryMessagePayload.getEndTime())));
        }
      }
    }
  }
}
