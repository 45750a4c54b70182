package localserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.tencent.gpsproto.xingeproxy.SetAccountTokenNewReq;
import com.tencent.wglogin.wgauth.WGAuthManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 58: once signed in, the app registers its push token for the user over the long connection;
 * a push that then arrives shows as a notification with its title and text. Two pushes of one page
 * each open it when tapped.
 */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {
    @Test
    public void theTokenIsRegisteredForTheUserAndAPushShowsItsTitle() throws Exception {
        LocalServer server = LocalServer.start(LocalServer.PORT);
        try {
            AppUser.signIn();
            String user = WGAuthManager.getInstance().getUserId();
            LocalServerTest.await(() -> server.access.pushTokens.containsKey(user));
            SetAccountTokenNewReq token = (SetAccountTokenNewReq) server.access.pushTokens.get(user);
            assertEquals(user, token.account.utf8());
            assertTrue(token.token.size() > 0 && token.client_type == 1 && token.m_appid == 1);

            // the push service hands the message to the app's receiver
            Application app = RuntimeEnvironment.getApplication();
            app.sendBroadcast(new Intent("com.tencent.android.tpush.action.PUSH_MESSAGE").setPackage(app.getPackageName())
                    .putExtra("content", "{\"title\":\"New follower\",\"description\":\"Ann follows you\",\"url\":\"gamerchat://personal\"}"));
            AppUser.idle();
            NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
            Notification shown = shadowOf(manager).getAllNotifications().get(0);
            assertEquals("New follower", shown.extras.getString(Notification.EXTRA_TITLE));
            assertEquals("Ann follows you", shown.extras.getString(Notification.EXTRA_TEXT));

            // a second push, another title and the same page: tapped one after the other, each opens the page
            app.sendBroadcast(new Intent("com.tencent.android.tpush.action.PUSH_MESSAGE").setPackage(app.getPackageName())
                    .putExtra("content", "{\"title\":\"New like\",\"description\":\"Bob likes your post\",\"url\":\"gamerchat://personal\"}"));
            AppUser.idle();
            assertEquals(2, shadowOf(manager).getAllNotifications().size());
            shadowOf(app).clearNextStartedActivities();
            for (Notification tapped : shadowOf(manager).getAllNotifications()) {
                tapped.contentIntent.send();
                assertEquals("gamerchat://personal", shadowOf(app).getNextStartedActivity().getDataString());
            }
        } finally {
            server.stop();
        }
    }
}
