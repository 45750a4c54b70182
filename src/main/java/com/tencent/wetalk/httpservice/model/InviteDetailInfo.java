/*
 * Holds the details of a guild invite as returned in JSON: the target guild and channel, the
 * member count, and two integer flags exposed as booleans. The fields are private and have no
 * setters, so values arrive either from Gson or from a Parcel through InviteDetailCreator. The
 * Parcel constructor must read exactly the sequence that writeToParcel writes.
 */
package com.tencent.wetalk.httpservice.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class InviteDetailInfo
  implements Parcelable
{
  /**
   * Built through the marker-taking constructor, which only delegates to the private one.
   */
  public static final InviteDetailCreator CREATOR = new InviteDetailCreator(null);

  @SerializedName("channel_id")
  private String channelId;

  @SerializedName("guild_icon")
  private String guildIcon;

  @SerializedName("guild_id")
  private String guildId;

  @SerializedName("guild_name")
  private String guildName;

  @SerializedName("is_joined")
  private int joined;

  @SerializedName("member_count")
  private int memberCount;

  @SerializedName("is_user_channel")
  private int userChannel;

  public InviteDetailInfo()
  {
  }

  public final String getChannelId()
  {
    return this.channelId;
  }

  public final String getGuildIcon()
  {
    return this.guildIcon;
  }

  public final String getGuildId()
  {
    return this.guildId;
  }

  public final String getGuildName()
  {
    return this.guildName;
  }

  /**
   * Only the value 1 means joined; 0, 2 or any other number yields false.
   */
  public final boolean isJoined()
  {
    return this.joined == 1;
  }

  public final int getMemberCount()
  {
    return this.memberCount;
  }

  public final boolean isUserChannel()
  {
    // Same rule as isJoined: true only when is_user_channel is exactly 1.
    return this.userChannel == 1;
  }

  public int describeContents()
  {
    return 0;
  }

  /**
   * The order must mirror the Parcel constructor.
   */
  public void writeToParcel(Parcel parcel, int paramInt)
  {
    Intrinsics.checkParameterIsNotNull(parcel, "parcel");
    InviteDetailInfo localInviteDetailInfo = this;
    parcel.writeString(localInviteDetailInfo.getGuildId());
    parcel.writeString(localInviteDetailInfo.getGuildName());
    parcel.writeString(localInviteDetailInfo.getGuildIcon());
    parcel.writeString(localInviteDetailInfo.getChannelId());
    // The three ints go out as joined, userChannel, memberCount, which differs from the field
    // declaration order. The constructor reads them in this same order.
    parcel.writeInt(localInviteDetailInfo.joined);
    parcel.writeInt(localInviteDetailInfo.userChannel);
    parcel.writeInt(localInviteDetailInfo.memberCount);
  }

  public InviteDetailInfo(Parcel paramParcel)
  {
    // Runs the no-arg constructor first, then overwrites every field from the parcel.
    this();
    Intrinsics.checkParameterIsNotNull(paramParcel, "parcel");
    this.guildId = paramParcel.readString();
    this.guildName = paramParcel.readString();
    this.guildIcon = paramParcel.readString();
    this.channelId = paramParcel.readString();
    this.joined = paramParcel.readInt();
    this.userChannel = paramParcel.readInt();
    this.memberCount = paramParcel.readInt();
  }

  public static final class InviteDetailCreator
    implements Parcelable.Creator<InviteDetailInfo>
  {
    private InviteDetailCreator()
    {
    }

    public InviteDetailCreator(DefaultConstructorMarker marker)
    {
      this();
    }

    public InviteDetailInfo createFromParcel(Parcel parcel)
    {
      // Fails fast through the Kotlin parameter check if the parcel is null, before any
      // construction.
      Intrinsics.checkParameterIsNotNull(parcel, "parcel");
      return new InviteDetailInfo(parcel);
    }

    public InviteDetailInfo[] newArray(int paramInt)
    {
      return new InviteDetailInfo[paramInt];
    }
  }
}
