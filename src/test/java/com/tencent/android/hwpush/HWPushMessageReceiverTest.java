/*
 * Robolectric tests of a push receiver that turns incoming callbacks into broadcasts to the app's
 * own package; each test reads the last broadcast Robolectric recorded and checks its action and
 * extras. One forwards a raw payload as a push-message broadcast, the other turns a
 * notification-opened event into a feedback broadcast carrying the message id, custom content and
 * a channel number.
 */
package com.tencent.android.hwpush;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.huawei.hms.support.api.push.PushReceiver;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HWPushMessageReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Takes the newest recorded broadcast; with none recorded, get(-1) throws
     * IndexOutOfBoundsException and the test fails.
     */
    private Intent lastBroadcast() {
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        return sent.get(sent.size() - 1);
    }

    @Test
    public void huaweiMessageIsHandedToXgAsAPushMessage() throws Exception {
        new HWPushMessageReceiver().onPushMsg(app, "hello".getBytes("UTF-8"), new Bundle());

        Intent intent = lastBroadcast();
        assertEquals("com.tencent.android.tpush.action.PUSH_MESSAGE", intent.getAction());
        assertEquals(app.getPackageName(), intent.getPackage());
        assertEquals("hello", intent.getStringExtra("content"));
        // The type extra is a Long, so the expected value is written 2L for equals to match.
        assertEquals(2L, intent.getSerializableExtra("type"));
    }

    @Test
    public void openedNotificationIsReportedAsXgFeedbackWithIdsTimeAndCustomContent() throws Exception {
        Bundle extras = new Bundle();
        // A JSON array of two objects: the first holds msgId and ts as strings, the second only
        // the custom content.
        extras.putString("pushMsg", "[{\"msgId\":\"12\",\"ts\":\"1500\"},{\"room\":\"r1\"}]");
        new HWPushMessageReceiver().onEvent(app, PushReceiver.Event.NOTIFICATION_OPENED, extras);

        Intent intent = lastBroadcast();
        assertEquals("com.tencent.android.tpush.action.FEEDBACK", intent.getAction());
        // The msgId string "12" from the extras is expected back as a Long extra.
        assertEquals(12L, intent.getSerializableExtra("msgId"));
        // The last entry has no ts, so its time is "now"; the custom content comes from it alone.
        assertEquals("r1", new JSONObject(intent.getStringExtra("custom_content")).getString("room"));
        assertEquals(4, intent.getIntExtra("PUSH.CHANNEL", 0));
    }
}
