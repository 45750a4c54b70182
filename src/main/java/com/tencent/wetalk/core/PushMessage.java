/*
 * Plain mutable holder for one push's display data, filled field by field and read by
 * NotificationHelper.showNotification.
 */
package com.tencent.wetalk.core;

import android.graphics.Bitmap;

public final class PushMessage {
    public int notificationId;
    public String title;
    public String content;
    public Bitmap largeIcon;
    public String intentUri;
    public String tag;

    public PushMessage() {
    }
}
