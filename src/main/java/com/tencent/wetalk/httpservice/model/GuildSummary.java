/*
 * Gson-mapped guild summary filled from JSON keys such as guild_id, channel_id and member_count,
 * and exposed only through read-only getters.
 */
package com.tencent.wetalk.httpservice.model;

import com.google.gson.annotations.SerializedName;

public final class GuildSummary {

	@SerializedName("guild_id")
	private String guildId;
	@SerializedName("guild_name")
	private String guildName;
	@SerializedName("guild_icon")
	private String guildIcon;
	@SerializedName("channel_id")
	private String channelId;
	@SerializedName("member_count")
	private int memberCount;
	@SerializedName("is_joined")
	private int joined;

	public final String getChannelId() {
		return channelId;
	}

	public final String getGuildIcon() {
		return guildIcon;
	}

	public final String getGuildId() {
		return guildId;
	}

	public final String getGuildName() {
		return guildName;
	}

	/**
	 * The is_joined flag arrives as an int, and only exactly 1 counts as joined, so 0, 2 or a
	 * missing key (which leaves the default 0) all read as false.
	 */
	public final boolean isJoined() {
		return joined == 1;
	}

	public final int getMemberCount() {
		return memberCount;
	}
}
