/*
 * Command named "channel_video_buffering" whose arguments are guild id, channel id, vid, boxed
 * block count and boxed elapsed milliseconds, in that order.
 */
package unnamed;

public final class ChannelVideoBufferingEvent extends BaseCommand {
    public ChannelVideoBufferingEvent(String guildId, String channelId, String vid, int blockCount, int elapsedMs) {
        super("channel_video_buffering", new Object[]{guildId, channelId, vid, Integer.valueOf(blockCount), Integer.valueOf(elapsedMs)}, null);
    }
}
