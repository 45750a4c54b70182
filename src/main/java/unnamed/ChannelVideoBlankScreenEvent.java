/*
 * Describes the "channel_video_blank_screen" command with guild, channel and video ids, the blank
 * index and a time in milliseconds, boxing both ints into the argument array.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class ChannelVideoBlankScreenEvent extends BaseCommand {
    public ChannelVideoBlankScreenEvent(String guildId, String channelId, String vid, int blankIndex, int msTime) {
        super("channel_video_blank_screen",
                new Object[]{guildId, channelId, vid, Integer.valueOf(blankIndex), Integer.valueOf(msTime)}, null);
        // These null checks run after super, so the argument array already holds whatever values
        // were passed.
        Intrinsics.checkParameterIsNotNull(guildId, "guildId");
        Intrinsics.checkParameterIsNotNull(channelId, "channelId");
        Intrinsics.checkParameterIsNotNull(vid, "vid");
    }
}
