/*
 * Carries the fields of a lottery chat message, mapped from snake_case JSON keys by Gson.
 * LotteryMsgViewHolder reads the icon, state, end time and prize list to choose which title and
 * description to show.
 */
package com.tencent.wetalk.main.chat.lottery;

import android.support.annotation.Keep;

import com.tencent.wetalk.httpservice.model.LotteryPrizeInfo;
import com.tencent.wetalk.main.chat.MessagePayload;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

@Keep
public final class LotteryMessagePayload extends MessagePayload {

  /**
   * Holds no members here and is created only for this static field.
   */
  public static final Companion Companion = new Companion(null);

  /**
   * These two values name the states stored in lotteryState; the view holder tests the state
   * against the literal 1, which equals STATE_OPEN.
   */
  public static final int STATE_CRAETE = 0;

  public static final int STATE_OPEN = 1;

  /**
   * Read as seconds, because the view holder multiplies the value by 1000 before formatting it as
   * a date.
   */
  @SerializedName("end_time") private int endTime;

  @SerializedName("lottery_icon") private String lotteryIcon = "";

  @SerializedName("lottery_id") private String lotteryId = "";

  @SerializedName("lottery_state") private int lotteryState;

  /**
   * May be null or empty; the view holder then leaves the title and description unset.
   */
  @SerializedName("prize_list") private List<LotteryPrizeInfo> prizeList;

  public static final class Companion {

    private Companion() {
    }

    public Companion(DefaultConstructorMarker $constructor_marker) {
      this();
    }
  }

  public final int getEndTime() {
    return this.endTime;
  }

  public final String getLotteryIcon() {
    return this.lotteryIcon;
  }

  public final String getLotteryId() {
    return this.lotteryId;
  }

  public final int getLotteryState() {
    return this.lotteryState;
  }

  public final List<LotteryPrizeInfo> getPrizeList() {
    return this.prizeList;
  }

  public final void setEndTime(int endTime) {
    this.endTime = endTime;
  }

  public final void setLotteryIcon(String lotteryIcon) {
    // The Kotlin intrinsic throws when given null, so this setter accepts only non-null strings;
    // setLotteryId does the same.
    Intrinsics.checkParameterIsNotNull(lotteryIcon, "<set-?>");
    this.lotteryIcon = lotteryIcon;
  }

  public final void setLotteryId(String lotteryId) {
    Intrinsics.checkParameterIsNotNull(lotteryId, "<set-?>");
    this.lotteryId = lotteryId;
  }

  public final void setLotteryState(int lotteryState) {
    this.lotteryState = lotteryState;
  }

  public final void setPrizeList(List<LotteryPrizeInfo> prizeList) {
    this.prizeList = prizeList;
  }
}
