/*
 * Pairs guild info with an observable LiveData channel. Both are required to be non-null when
 * constructed, and the getters return the same references.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.arch.lifecycle.LiveData;

import com.tencent.wetalk.httpservice.model.ChannelInfo;
import com.tencent.wetalk.httpservice.model.GuildInfo;

public final class GuildChannelHolder {
    private GuildInfo guildInfo;
    private LiveData<ChannelInfo> channel;

    public final LiveData<ChannelInfo> getChannel() {
        return channel;
    }

    public final GuildInfo getGuildInfo() {
        return guildInfo;
    }

    public GuildChannelHolder(GuildInfo guildInfo, LiveData<ChannelInfo> channel) {
        super();
        // The checks run after super, but before either field is assigned.
        Intrinsics.checkParameterIsNotNull(guildInfo, "guildInfo");
        Intrinsics.checkParameterIsNotNull(channel, "channel");
        this.guildInfo = guildInfo;
        this.channel = channel;
    }
}
