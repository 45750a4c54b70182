/*
 * Posts push notifications. showNotification first makes sure the notification channel exists,
 * then builds a high-priority, auto-cancelling notification from a PushMessage, attaches a tap
 * intent and posts it under the message's tag and id. Each ChannelType's channel is created at
 * most once per process and remembered in a static map. Before Android O no channel is created and
 * the compat builder ignores the channel id.
 */
package com.tencent.wetalk.core;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;

import java.util.HashMap;

import com.tencent.wetalk.R;

import unnamed.IntentUtils;

public final class NotificationHelper {
    public static final NotificationHelper INSTANCE;
    /**
     * Per-process record of channels already created, keyed by type; it starts empty and only
     * grows.
     */
    private static final HashMap<ChannelType, NotificationChannel> channels;

    public static final void showNotification(Context context, PushMessage pushMessage) {
        ChannelType defaultChannel = ChannelType.Default;
        INSTANCE.createChannel(context, defaultChannel);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, defaultChannel.getChannelId());
        builder.setAutoCancel(true);
        builder.setSmallIcon(R.drawable.ic_launcher);
        // With no largeIcon, the launcher icon is decoded from resources anew on every call.
        builder.setLargeIcon(pushMessage.largeIcon == null ?
                BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher)
                : pushMessage.largeIcon);
        builder.setContentTitle(pushMessage.title);
        builder.setContentText(pushMessage.content);
        // Sound, vibration and lights all use the system defaults.
        builder.setDefaults(NotificationCompat.DEFAULT_ALL);
        builder.setTicker(pushMessage.content);
        // Priority governs pre-O devices; from O on, the channel's IMPORTANCE_HIGH applies
        // instead.
        builder.setPriority(NotificationCompat.PRIORITY_HIGH);

        // Falls back to the app's launch intent when no URI is given or it cannot be parsed
        String intentUri = pushMessage.intentUri;
        Intent launchIntent;
        // launchIntent is assigned from parseUri only when intentUri is non-null, so either a null
        // URI or a null parse result takes the fallback.
        if (intentUri == null || (launchIntent = IntentUtils.parseUri(intentUri)) == null) {
            launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        }
        if (launchIntent != null) {
            // CLEAR_TOP removes activities above an existing instance of the target, and
            // SINGLE_TOP delivers the intent to that instance instead of starting a new one.
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        // The request code comes from the tag and id, so each notification gets its own
        // PendingIntent; one that replaces a notification with the same tag and id reuses it.
        // FLAG_ONE_SHOT allows only a single use.
        builder.setContentIntent(PendingIntent.getActivity(
                context, (pushMessage.tag + pushMessage.notificationId).hashCode(), launchIntent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT));

        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        // The same tag and id replace a notification already shown, and, since the request code
        // comes from the same pair, its PendingIntent too; tag "chat" with id 7 gives
        // "chat7".hashCode(), and a null tag gives "null7".
        manager.notify(pushMessage.tag, pushMessage.notificationId, builder.build());
    }

    static {
        // INSTANCE and the channel map are set when the class initializes, before any
        // showNotification call.
        NotificationHelper helper = new NotificationHelper();
        INSTANCE = helper;
        channels = new HashMap<ChannelType, NotificationChannel>();
    }

    private NotificationHelper() {
    }

    public enum ChannelType {
        Default(ResourceIds.default_push_channel_name, ResourceIds.default_push_channel_description);

        private final String channelId;
        private final int nameResource;
        private final int descriptionResource;

        ChannelType(int nameResource, int descriptionResource) {
            // The channel id is the constant's name, so Default uses the id "Default"; renaming
            // the constant makes the system create a new channel and keep the old one.
            this.channelId = this.name();
            this.nameResource = nameResource;
            this.descriptionResource = descriptionResource;
        }

        public final String getChannelId() {
            return this.channelId;
        }

        public final int getDescriptionResource() {
            return this.descriptionResource;
        }

        public final int getNameResource() {
            return this.nameResource;
        }
    }

    private final void createChannel(Context context, ChannelType channelType) {
        // Channels exist only from API 26, so older versions return here and the map stays empty.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return;
        // Creating a channel whose id already exists only updates its name and description, so the
        // map saves repeated work, not duplicates.
        if (channels.containsKey(channelType)) return;
        String name = context.getString(channelType.getNameResource());
        String descriptionText = context.getString(channelType.getDescriptionResource());
        // An app cannot change a channel's importance after it is created, so this value applies
        // only on first creation.
        int importance = NotificationManager.IMPORTANCE_HIGH;
        NotificationChannel channel = new NotificationChannel(channelType.getChannelId(), name, importance);
        channel.setDescription(descriptionText);
        NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
        notificationManager.createNotificationChannel(channel);
        channels.put(channelType, channel);
    }
}
