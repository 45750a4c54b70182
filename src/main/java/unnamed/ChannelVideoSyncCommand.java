/*
 * Builds a channel_video_sync command whose argument array holds the seven constructor values in
 * order. The three string ids are null-checked only after super has already received them.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class ChannelVideoSyncCommand extends BaseCommand{
    public ChannelVideoSyncCommand(String guildId, String channelId, String vid, int scaleMode, int angleIndex, int degrees, int force) {
        super("channel_video_sync", new Object[]{guildId, channelId, vid, scaleMode, angleIndex, degrees, force}, null);
        Intrinsics.checkParameterIsNotNull(guildId, "guildId");
        Intrinsics.checkParameterIsNotNull(channelId, "channelId");
        Intrinsics.checkParameterIsNotNull(vid, "vid");
    }
}
