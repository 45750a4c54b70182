/*
 * Carries one guild member's profile, roles and moderation state, filled by Gson from JSON and
 * passed between Android components as a Parcelable. Callers read the fields directly. displayName
 * picks the label to show, and isKOL turns the integer flag into a Boolean. writeToParcel and the
 * protected Parcel constructor must handle the same fields in the same order, because a Parcel is
 * read back purely by position.
 */
package com.tencent.wetalk.httpservice.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

@Keep
public class GuildMemberInfo
  implements Parcelable
{
  public static final Parcelable.Creator<GuildMemberInfo> CREATOR = new GuildMemberInfoCreator();
  public static final int FORBID_DISABLE = 0;
  public static final int FORBID_ENABLE = 1;

  @SerializedName("gender")
  public int gender;

  @SerializedName("global_forbid_state")
  public int globalForbidState;

  @SerializedName("global_mute_state")
  public int globalMuteState;

  @SerializedName("role_show")
  public String roleShow;

  @SerializedName("is_superadmin")
  public int superAdmin;

  /**
   * Starts as an empty list, so a member whose JSON omits role_id_list still has a list when Gson
   * builds the object through the no-arg constructor.
   */
  @SerializedName("role_id_list")
  public List<String> roleIdList = new ArrayList();

  @SerializedName("guild_id")
  public String guildId;

  /**
   * Gson accepts either member_account or user_id for this value; permissions below likewise
   * accepts either permissions or permission.
   */
  @SerializedName(alternate={"user_id"}, value="member_account")
  public String userId;

  @SerializedName(alternate={"permission"}, value="permissions")
  public long permissions;

  @SerializedName("forbid_state")
  public int forbidMicState;

  @SerializedName("mute_state")
  public int muteTextState;

  @SerializedName("name_card")
  public String nameCard;

  @SerializedName("user_nick")
  public String userNick;

  @SerializedName("user_icon")
  public String userIcon;

  @SerializedName("is_kol")
  public int kolValue;

  public GuildMemberInfo()
  {
  }

  /**
   * Prefers the guild-specific name card; a null or empty card falls back to userNick, which may
   * itself be null.
   */
  public String displayName()
  {
    if (TextUtils.isEmpty(this.nameCard))
      return this.userNick;
    return this.nameCard;
  }

  public Boolean isKOL()
  {
    // Any non-zero value counts, so both 1 and 2 yield true.
    return Boolean.valueOf(this.kolValue != 0);
  }

  public String toString()
  {
    return "GuildMemberInfo{guildId='" + this.guildId + '\'' + ", userId='" + this.userId + '\'' + ", roleIdList=" + this.roleIdList + ", permissions=" + this.permissions + ", forbidMicState=" + this.forbidMicState + ", muteTextState=" + this.muteTextState + ", nameCard='" + this.nameCard + '\'' + ", userNick='" + this.userNick + '\'' + ", userIcon='" + this.userIcon + '\'' + ", kolValue=" + this.kolValue + '}';
  }

  public int describeContents()
  {
    return 0;
  }

  public void writeToParcel(Parcel paramParcel, int paramInt)
  {
    // Only guildId through kolValue are written. gender, the two global states, roleShow and
    // superAdmin are not, so a parcelled copy holds 0 or null for them.
    paramParcel.writeString(this.guildId);
    paramParcel.writeString(this.userId);
    paramParcel.writeStringList(this.roleIdList);
    paramParcel.writeLong(this.permissions);
    paramParcel.writeInt(this.forbidMicState);
    paramParcel.writeInt(this.muteTextState);
    paramParcel.writeString(this.nameCard);
    paramParcel.writeString(this.userNick);
    paramParcel.writeString(this.userIcon);
    paramParcel.writeInt(this.kolValue);
  }

  protected GuildMemberInfo(Parcel paramParcel)
  {
    this.guildId = paramParcel.readString();
    this.userId = paramParcel.readString();
    this.roleIdList = paramParcel.createStringArrayList();
    this.permissions = paramParcel.readLong();
    this.forbidMicState = paramParcel.readInt();
    this.muteTextState = paramParcel.readInt();
    this.nameCard = paramParcel.readString();
    this.userNick = paramParcel.readString();
    this.userIcon = paramParcel.readString();
    this.kolValue = paramParcel.readInt();
  }
}
