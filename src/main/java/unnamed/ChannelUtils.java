package unnamed;

import android.content.Context;

/** The app's distribution channel, from the manifest meta-data "CHANNEL" (null when the manifest holds none). */
public final class ChannelUtils {
    private ChannelUtils() {
    }

    public static String getChannel(Context context) {
        return MetaDataUtils.getMetaData(context).getString("CHANNEL");
    }
}
