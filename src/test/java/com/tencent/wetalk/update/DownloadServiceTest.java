/*
 * Starts DownloadService with an empty file URL and checks the DownloadEvent it posts on the
 * default EventBus. The test collects those events by registering itself before each test and
 * unregistering after.
 */
package com.tencent.wetalk.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The update download that MainActivity waits on for the install step. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DownloadServiceTest {
    private final List<DownloadService.DownloadEvent> events = new ArrayList<>();

    @Subscribe
    public void onEvent(DownloadService.DownloadEvent event) {
        events.add(event);
    }

    @Before
    public void listen() {
        EventBus.getDefault().register(this);
    }

    @After
    public void stopListening() {
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void anEmptyUrlFails() {
        // A checksum is supplied, so the URL is the only input left empty.
        start(new Intent().putExtra("fileUrl", "").putExtra("md5", MD5_OF_APK));
        // The assertions run right after start returns, so the single FAILED event, with null
        // data, must already have been posted during startCommand.
        assertEquals(1, events.size());
        assertEquals(DownloadService.EventType.FAILED, events.get(0).getType());
        assertNull(events.get(0).getData());
    }

    private static final String MD5_OF_APK = "44b7d352026ef7177875a6cb619d638f";

    private static void start(Intent intent) {
        // Creates the service, then delivers one start command with flags 0 and start id 1.
        Robolectric.buildService(DownloadService.class, intent).create().startCommand(0, 1);
    }
}
