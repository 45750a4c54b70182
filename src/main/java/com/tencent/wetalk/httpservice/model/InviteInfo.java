/*
 * Plain Gson-mapped record of one invite. It holds the ids of the invite, guild, channel and
 * inviting user, plus the invite's short code, with a getter and setter for each field and no
 * validation.
 */
package com.tencent.wetalk.httpservice.model;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class InviteInfo
{

  @SerializedName("channel_id")
  private String channelId;

  @SerializedName("guild_id")
  private String guildId;

  @SerializedName("invite_id")
  private String inviteId;

  /**
   * The JSON key is short_code, so getInviteUrl and setInviteUrl read and write that value exactly
   * as received.
   */
  @SerializedName("short_code")
  private String inviteUrl;

  @SerializedName("invite_user_id")
  private String inviteUserId;

  public final String getChannelId()
  {
    return this.channelId;
  }

  public final String getGuildId()
  {
    return this.guildId;
  }

  public final String getInviteId()
  {
    return this.inviteId;
  }

  public final String getInviteUrl()
  {
    return this.inviteUrl;
  }

  public final String getInviteUserId()
  {
    return this.inviteUserId;
  }

  public final void setChannelId(String paramString)
  {
    this.channelId = paramString;
  }

  public final void setGuildId(String paramString)
  {
    this.guildId = paramString;
  }

  public final void setInviteId(String paramString)
  {
    this.inviteId = paramString;
  }

  public final void setInviteUrl(String paramString)
  {
    this.inviteUrl = paramString;
  }

  public final void setInviteUserId(String paramString)
  {
    this.inviteUserId = paramString;
  }
}
