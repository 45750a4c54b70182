/*
 * Summarises one chat session: session id, unread count, preview text, latest sequence and time, a
 * name and picture, and a verify value. Gson fills it from JSON, and it crosses component
 * boundaries as a Parcelable through MsgInfoCreator. The Parcel constructor and writeToParcel move
 * the same eight fields in the same order, so reordering either side shifts every later value.
 */
package com.tencent.wetalk.httpservice.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MsgInfo
  implements Parcelable
{
  /**
   * Created through the marker constructor, which only delegates to the private no-arg one.
   */
  public static final MsgInfoCreator CREATOR = new MsgInfoCreator(null);

  @SerializedName("msg_brief")
  private String msgBrief;

  /**
   * Set by setMsgSeq and carried through the Parcel, but no getter in this class exposes it.
   */
  @SerializedName("msg_seq")
  private long msgSeq;

  @SerializedName("msg_time")
  private long msgTime;

  @SerializedName("name")
  private String name;

  @SerializedName("pic_url")
  private String picUrl;

  @SerializedName("session_id")
  private String sessionId;

  @SerializedName("unread_msg_count")
  private long unreadMsgCount;

  @SerializedName("verify")
  private long verify;

  public MsgInfo()
  {
  }

  public MsgInfo(Parcel paramParcel)
  {
    // Reads in write order: sessionId, unreadMsgCount, msgBrief, msgSeq, msgTime, name, picUrl,
    // verify. Strings may come back null, since this constructor does no null checks.
    this.sessionId = paramParcel.readString();
    this.unreadMsgCount = paramParcel.readLong();
    this.msgBrief = paramParcel.readString();
    this.msgSeq = paramParcel.readLong();
    this.msgTime = paramParcel.readLong();
    this.name = paramParcel.readString();
    this.picUrl = paramParcel.readString();
    this.verify = paramParcel.readLong();
  }

  public final String getMsgBrief()
  {
    return this.msgBrief;
  }

  public final long getMsgTime()
  {
    return this.msgTime;
  }

  public final String getName()
  {
    return this.name;
  }

  public final String getPicUrl()
  {
    return this.picUrl;
  }

  public final String getSessionId()
  {
    return this.sessionId;
  }

  public final long getUnreadMsgCount()
  {
    return this.unreadMsgCount;
  }

  public final long getVerify()
  {
    return this.verify;
  }

  public final void setMsgBrief(String paramString)
  {
    this.msgBrief = paramString;
  }

  public final void setMsgSeq(long paramLong)
  {
    this.msgSeq = paramLong;
  }

  public final void setMsgTime(long paramLong)
  {
    this.msgTime = paramLong;
  }

  public final void setName(String paramString)
  {
    this.name = paramString;
  }

  public final void setPicUrl(String paramString)
  {
    this.picUrl = paramString;
  }

  public final void setSessionId(String paramString)
  {
    this.sessionId = paramString;
  }

  public final void setUnreadMsgCount(long paramLong)
  {
    this.unreadMsgCount = paramLong;
  }

  public final void setVerify(long paramLong)
  {
    this.verify = paramLong;
  }

  public int describeContents()
  {
    return 0;
  }

  public void writeToParcel(Parcel paramParcel, int paramInt)
  {
    // A null destination fails the Kotlin parameter check before anything is written.
    Intrinsics.checkParameterIsNotNull(paramParcel, "parcel");
    paramParcel.writeString(this.sessionId);
    paramParcel.writeLong(this.unreadMsgCount);
    paramParcel.writeString(this.msgBrief);
    paramParcel.writeLong(this.msgSeq);
    paramParcel.writeLong(this.msgTime);
    paramParcel.writeString(this.name);
    paramParcel.writeString(this.picUrl);
    paramParcel.writeLong(this.verify);
  }

  public static final class MsgInfoCreator
    implements Parcelable.Creator<MsgInfo>
  {
    private MsgInfoCreator()
    {
    }

    public MsgInfoCreator(DefaultConstructorMarker marker)
    {
      this();
    }

    public MsgInfo createFromParcel(Parcel paramParcel)
    {
      Intrinsics.checkParameterIsNotNull(paramParcel, "parcel");
      // Returns a fresh MsgInfo built entirely from the parcel's current read position.
      return new MsgInfo(paramParcel);
    }

    public MsgInfo[] newArray(int paramInt)
    {
      // Returns an array of nulls of the requested size, as Parcelable.Creator requires.
      return new MsgInfo[paramInt];
    }
  }
}
