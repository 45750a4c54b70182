/*
 * Gson-mapped description of one lottery prize: its id, name, quantity, rank and the winners
 * listed so far, with a has_more flag for further winners. PrizeType supplies the integer rank
 * codes that prizeType holds.
 */
package com.tencent.wetalk.httpservice.model;

import android.support.annotation.Keep;

import java.util.List;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

@Keep
public final class LotteryPrizeInfo
{

  @SerializedName("has_more")
  private int hasMoreUser;

  @SerializedName("prize_id")
  private String prizeId = "";

  @SerializedName("prize_name")
  private String prizeName = "";

  @SerializedName("prize_num")
  private int prizeNum;

  /**
   * Defaults to PrizeType.First's code, 1, when the JSON omits prize_type.
   */
  @SerializedName("prize_type")
  private int prizeType = PrizeType.First.getCode();

  /**
   * Declared with a wildcard so the setter accepts lists of GuildMemberInfo subclasses.
   * getUserList casts it back to List<GuildMemberInfo>, an unchecked cast that adds no runtime
   * check.
   */
  @SerializedName("user_list")
  private List<? extends GuildMemberInfo> userList;

  public final int getHasMoreUser()
  {
    return this.hasMoreUser;
  }

  public final String getPrizeId()
  {
    return this.prizeId;
  }

  public final String getPrizeName()
  {
    return this.prizeName;
  }

  public final int getPrizeNum()
  {
    return this.prizeNum;
  }

  public final int getPrizeType()
  {
    return this.prizeType;
  }

  public final List<GuildMemberInfo> getUserList()
  {
    return (List<GuildMemberInfo>)this.userList;
  }

  public final void setHasMoreUser(int paramInt)
  {
    this.hasMoreUser = paramInt;
  }

  public final void setPrizeId(String paramString)
  {
    Intrinsics.checkParameterIsNotNull(paramString, "<set-?>");
    this.prizeId = paramString;
  }

  public final void setPrizeName(String paramString)
  {
    Intrinsics.checkParameterIsNotNull(paramString, "<set-?>");
    this.prizeName = paramString;
  }

  public final void setPrizeNum(int paramInt)
  {
    this.prizeNum = paramInt;
  }

  public final void setPrizeType(int paramInt)
  {
    this.prizeType = paramInt;
  }

  public final void setUserList(List<? extends GuildMemberInfo> paramList)
  {
    this.userList = paramList;
  }

  public static enum PrizeType
  {
    /**
     * Codes 1, 2 and 3 are the values the prizeType field stores. Nothing in this class maps an
     * int back to an enum constant.
     */
    First(1),
    Second(2),
    Third(3);

    private final int code;

    private PrizeType(int paramInt)
    {
      this.code = paramInt;
    }

    public final int getCode()
    {
      return this.code;
    }
  }
}
