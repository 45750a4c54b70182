/*
 * Gives the push receiver a text message whose content is a JSON object with title, description
 * and url. It then reads the notification manager's shadow: exactly one notification must be
 * posted, its content text must be the description, and its content intent must carry the url as
 * data.
 */
package com.tencent.wetalk.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.tencent.android.tpush.XGPushTextMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.RobolectricTestRunner;

/** Job 58: a push text message becomes a notification that opens the message's link. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.tencent.wetalk.core")
public class AppXGPushReceiverTest {
    @Test
    public void textMessageIsShownAsANotificationThatOpensItsLink() {
        Application app = RuntimeEnvironment.getApplication();
        String url = "gamerchat://locateprivatemsg?userId=u2";
        // The message's first argument is empty; everything the notification shows comes from the
        // JSON content.
        new AppXGPushReceiver().onTextMessage(app, new XGPushTextMessage("",
                "{\"title\":\"Ann\",\"description\":\"hello\",\"url\":\"" + url + "\"}"));

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).size());
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("hello", shadowOf(shown).getContentText().toString());
        // The saved intent behind the pending intent carries the url as its data, so tapping the
        // notification opens that link.
        assertEquals(url, shadowOf(shown.contentIntent).getSavedIntent().getDataString());
    }
}
