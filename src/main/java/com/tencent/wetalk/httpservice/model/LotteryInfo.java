/*
 * Describes one guild lottery as parsed by Gson: its id, channel, timing, the caller's
 * participation state and the list of prizes. A Companion factory builds a placeholder instance
 * whose lotteryId is EMPTY_ID, and isEmpty detects that placeholder, so callers can hold an object
 * instead of null. writeToParcel and the Parcel constructor share one field order and both leave
 * out prizeList, so a copy received from a Parcel has a null prize list.
 */
package com.tencent.wetalk.httpservice.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import java.util.List;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public final class LotteryInfo
  implements Parcelable
{

  /**
   * Placeholder lottery id. createEmpty and isEmpty each repeat the same literal, so changing it
   * means changing all three places.
   */
  private static final String EMPTY_ID = "EMPTY_ID";
  /**
   * These are the lotteryState values. The field defaults to STATE_NO_JOIN when JSON omits it.
   */
  public static final int STATE_GET_NO_PRIZE = 4;
  public static final int STATE_GET_PRIZE = 3;
  public static final int STATE_NO_JOIN = 1;
  public static final int STATE_WAIT = 2;
  public static final com.tencent.wetalk.httpservice.model.LotteryInfo.Companion Companion = new com.tencent.wetalk.httpservice.model.LotteryInfo.Companion(null);
  public static final Parcelable.Creator<LotteryInfo> CREATOR = new LotteryInfoCreator();

  @SerializedName("channel_id")
  private String channelId;

  @SerializedName("current_time")
  private int currentTime;

  @SerializedName("end_time")
  private int endTime;

  @SerializedName("guild_lottery_num")
  private int guildLotteryNum;

  /**
   * Defaults to an empty string, and the setter refuses null.
   */
  @SerializedName("lottery_id")
  private String lotteryId = "";

  @SerializedName("lottery_state")
  private int lotteryState = STATE_NO_JOIN;

  @SerializedName("prize_list")
  private List<LotteryPrizeInfo> prizeList;

  /**
   * Boxed so that a missing start_time stays null; writeValue and readValue carry that null
   * through a Parcel.
   */
  @SerializedName("start_time")
  private Integer startTime;

  public LotteryInfo()
  {
  }

  public LotteryInfo(Parcel paramParcel)
  {
    this();
    // A null id in the parcel makes the constructor throw NullPointerException rather than store
    // null.
    String str = paramParcel.readString();
    if (str == null) {
      Intrinsics.throwNpe();
    }
    this.lotteryId = str;
    this.endTime = paramParcel.readInt();
    this.channelId = paramParcel.readString();
    this.guildLotteryNum = paramParcel.readInt();
    this.lotteryState = paramParcel.readInt();
    this.currentTime = paramParcel.readInt();
    // Reads the boxed value with the Integer class loader, matching writeValue in writeToParcel,
    // so a null start time comes back null.
    this.startTime = (Integer)paramParcel.readValue(Integer.class.getClassLoader());
  }

  public final String getChannelId()
  {
    return this.channelId;
  }

  public final int getCurrentTime()
  {
    return this.currentTime;
  }

  public final int getEndTime()
  {
    return this.endTime;
  }

  public final int getGuildLotteryNum()
  {
    return this.guildLotteryNum;
  }

  public final String getLotteryId()
  {
    return this.lotteryId;
  }

  public final int getLotteryState()
  {
    return this.lotteryState;
  }

  public final List<LotteryPrizeInfo> getPrizeList()
  {
    return this.prizeList;
  }

  public final Integer getStartTime()
  {
    return this.startTime;
  }

  public final boolean isEmpty()
  {
    // Compares by string equality, so it is true for instances made by createEmpty and for any
    // instance given the placeholder id through setLotteryId.
    return Intrinsics.areEqual(this.lotteryId, "EMPTY_ID");
  }

  public final void setChannelId(String paramString)
  {
    this.channelId = paramString;
  }

  public final void setCurrentTime(int paramInt)
  {
    this.currentTime = paramInt;
  }

  public final void setEndTime(int paramInt)
  {
    this.endTime = paramInt;
  }

  public final void setGuildLotteryNum(int paramInt)
  {
    this.guildLotteryNum = paramInt;
  }

  public final void setLotteryId(String paramString)
  {
    Intrinsics.checkParameterIsNotNull(paramString, "<set-?>");
    this.lotteryId = paramString;
  }

  public final void setLotteryState(int paramInt)
  {
    this.lotteryState = paramInt;
  }

  public final void setPrizeList(List<LotteryPrizeInfo> paramList)
  {
    this.prizeList = paramList;
  }

  public final void setStartTime(Integer paramInteger)
  {
    this.startTime = paramInteger;
  }

  public int describeContents()
  {
    return 0;
  }

  public void writeToParcel(Parcel paramParcel, int paramInt)
  {
    Intrinsics.checkParameterIsNotNull(paramParcel, "parcel");
    // The order is lotteryId, endTime, channelId, guildLotteryNum, lotteryState, currentTime,
    // startTime, and it must stay identical to the Parcel constructor.
    paramParcel.writeString(this.lotteryId);
    paramParcel.writeInt(this.endTime);
    paramParcel.writeString(this.channelId);
    paramParcel.writeInt(this.guildLotteryNum);
    paramParcel.writeInt(this.lotteryState);
    paramParcel.writeInt(this.currentTime);
    paramParcel.writeValue(this.startTime);
  }

  public static final class Companion
  {
    private Companion()
    {
    }

    public Companion(DefaultConstructorMarker marker)
    {
      this();
    }

    public final LotteryInfo createEmpty()
    {
      // Starts from the no-arg constructor, so lotteryState is STATE_NO_JOIN, the int times and
      // counts are 0, and startTime and prizeList are null.
      LotteryInfo localLotteryInfo = new LotteryInfo();
      localLotteryInfo.setLotteryId("EMPTY_ID");
      return localLotteryInfo;
    }
  }
}
