/*
 * Represents a guild notice as mapped by Gson: its text, optional image JSON, author, pin and
 * newbie flags, read count and timestamps. copy refreshes an existing instance from a newer one
 * while keeping its ids. getNoticeImageInfo decodes the img string into NoticeImgInfo on demand,
 * and the boolean helpers interpret the integer flags. writeToParcel and the Parcel constructor
 * share a twelve-field order, and the constructor insists that guildId, noticeId, content and
 * userId are non-null.
 */
package com.tencent.wetalk.httpservice.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import com.tencent.wetalk.notice.NoticeImgInfo;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;

@Keep
public final class NoticeInfo
  implements Parcelable
{
  public static final Companion Companion = new Companion(null);
  public static final Parcelable.Creator<NoticeInfo> CREATOR = new NoticeInfoCreator();

  /**
   * content, guildId, noticeId and userId start as empty strings, and their setters reject null.
   * img, userNick and userIcon may be null.
   */
  @SerializedName("content")
  private String content = "";

  @SerializedName("guild_id")
  private String guildId = "";

  /**
   * Holds raw JSON text, which getNoticeImageInfo parses again on each call.
   */
  @SerializedName("img")
  private String img;

  @SerializedName("insert_time")
  private long insertTime;

  @SerializedName("notice_id")
  private String noticeId = "";

  @SerializedName("read_cnt")
  private int readCount;

  @SerializedName("show_to_newbie")
  private int showToNewbie;

  @SerializedName("is_top")
  private int isTop;

  @SerializedName("update_time")
  private long updateTime;

  @SerializedName("user_icon")
  private String userIcon;

  @SerializedName("user_id")
  private String userId = "";

  @SerializedName("user_nick")
  private String userNick;

  public NoticeInfo()
  {
  }

  public NoticeInfo(Parcel paramParcel)
  {
    this();
    // Each of the four non-null strings throws NullPointerException if the parcel holds null at
    // that slot. The nullable strings are stored as read.
    String str1 = paramParcel.readString();
    if (str1 == null)
      Intrinsics.throwNpe();
    this.guildId = str1;
    String str2 = paramParcel.readString();
    if (str2 == null)
      Intrinsics.throwNpe();
    this.noticeId = str2;
    this.img = paramParcel.readString();
    String str3 = paramParcel.readString();
    if (str3 == null)
      Intrinsics.throwNpe();
    this.content = str3;
    String str4 = paramParcel.readString();
    if (str4 == null)
      Intrinsics.throwNpe();
    this.userId = str4;
    this.userNick = paramParcel.readString();
    this.userIcon = paramParcel.readString();
    this.isTop = paramParcel.readInt();
    this.readCount = paramParcel.readInt();
    this.showToNewbie = paramParcel.readInt();
    this.updateTime = paramParcel.readLong();
    this.insertTime = paramParcel.readLong();
  }

  public final void copy(NoticeInfo paramNoticeInfo)
  {
    // Leaves guildId, noticeId and insertTime untouched, so the target keeps its ids and insert
    // time. Every other field, including updateTime, is taken from other.
    Intrinsics.checkParameterIsNotNull(paramNoticeInfo, "other");
    this.img = paramNoticeInfo.img;
    this.content = paramNoticeInfo.content;
    this.userId = paramNoticeInfo.userId;
    this.userNick = paramNoticeInfo.userNick;
    this.userIcon = paramNoticeInfo.userIcon;
    this.isTop = paramNoticeInfo.isTop;
    this.readCount = paramNoticeInfo.readCount;
    this.showToNewbie = paramNoticeInfo.showToNewbie;
    this.updateTime = paramNoticeInfo.updateTime;
  }

  public final String getContent()
  {
    return this.content;
  }

  public final String getGuildId()
  {
    return this.guildId;
  }

  public final String getImg()
  {
    return this.img;
  }

  public final long getInsertTime()
  {
    return this.insertTime;
  }

  public final String getNoticeId()
  {
    return this.noticeId;
  }

  // Parses the img JSON; null when it is missing, empty or malformed.
  public final NoticeImgInfo getNoticeImageInfo()
  {
    String str = this.img;
    NoticeImgInfo localNoticeImgInfo = null;
    if (str != null)
    {
      // An empty string is turned into null so that it skips parsing, giving the same result as a
      // missing value.
      if (str.length() == 0)
        str = null;
      if (str != null)
      {
        try
        {
          // Any exception type is caught here, not only JSON syntax errors, and a new Gson
          // instance is built on every call.
          localNoticeImgInfo = new Gson().fromJson(str, NoticeImgInfo.class);
        }
        catch (Exception localException)
        {
        }
      }
    }
    return localNoticeImgInfo;
  }

  public final int getReadCount()
  {
    return this.readCount;
  }

  /**
   * Only the value 1 enables showing the notice to newcomers; getShowToNewbie returns the raw
   * integer.
   */
  public final boolean getShowToNew()
  {
    return this.showToNewbie == 1;
  }

  public final int getShowToNewbie()
  {
    return this.showToNewbie;
  }

  public final long getUpdateTime()
  {
    return this.updateTime;
  }

  public final String getUserIcon()
  {
    return this.userIcon;
  }

  public final String getUserId()
  {
    return this.userId;
  }

  public final String getUserNick()
  {
    return this.userNick;
  }

  /**
   * Returns the raw is_top integer; isTopping below is the boolean view and accepts only 1.
   */
  public final int isTop()
  {
    return this.isTop;
  }

  public final boolean isTopping()
  {
    return this.isTop == 1;
  }

  public final void setContent(String paramString)
  {
    Intrinsics.checkParameterIsNotNull(paramString, "<set-?>");
    this.content = paramString;
  }

  public final void setGuildId(String paramString)
  {
    Intrinsics.checkParameterIsNotNull(paramString, "<set-?>");
    this.guildId = paramString;
  }

  public final void setImg(String paramString)
  {
    this.img = paramString;
  }

  public final void setInsertTime(long paramLong)
  {
    this.insertTime = paramLong;
  }

  public final void setNoticeId(String paramString)
  {
    Intrinsics.checkParameterIsNotNull(paramString, "<set-?>");
    this.noticeId = paramString;
  }

  public final void setReadCount(int paramInt)
  {
    this.readCount = paramInt;
  }

  public final void setShowToNewbie(int paramInt)
  {
    this.showToNewbie = paramInt;
  }

  /**
   * Sets the field read by both isTop and isTopping. A value of 2, for example, reads as not
   * topped.
   */
  public final void setTop(int paramInt)
  {
    this.isTop = paramInt;
  }

  public final void setUpdateTime(long paramLong)
  {
    this.updateTime = paramLong;
  }

  public final void setUserIcon(String paramString)
  {
    this.userIcon = paramString;
  }

  public final void setUserId(String paramString)
  {
    Intrinsics.checkParameterIsNotNull(paramString, "<set-?>");
    this.userId = paramString;
  }

  public final void setUserNick(String paramString)
  {
    this.userNick = paramString;
  }

  public int describeContents()
  {
    return 0;
  }

  public void writeToParcel(Parcel paramParcel, int paramInt)
  {
    // The order is guildId, noticeId, img, content, userId, userNick, userIcon, isTop, readCount,
    // showToNewbie, updateTime, insertTime. The Parcel constructor reads the same sequence.
    Intrinsics.checkParameterIsNotNull(paramParcel, "dest");
    paramParcel.writeString(this.guildId);
    paramParcel.writeString(this.noticeId);
    paramParcel.writeString(this.img);
    paramParcel.writeString(this.content);
    paramParcel.writeString(this.userId);
    paramParcel.writeString(this.userNick);
    paramParcel.writeString(this.userIcon);
    paramParcel.writeInt(this.isTop);
    paramParcel.writeInt(this.readCount);
    paramParcel.writeInt(this.showToNewbie);
    paramParcel.writeLong(this.updateTime);
    paramParcel.writeLong(this.insertTime);
  }

  /**
   * Has no factory methods or state; it is instantiated once for the static Companion field.
   */
  public static final class Companion
  {
    private Companion()
    {
    }

    public Companion(DefaultConstructorMarker marker)
    {
      this();
    }
  }
}
