/*
 * Robolectric tests of a permission-check activity that asks for a result on start and reports the
 * answer through a ResultReceiver passed in its intent under "PermissionGrantCallback". start()
 * builds the activity with that receiver, which stores the result code and bundle in fields; each
 * test then feeds a result to the pending request and checks what reached the receiver and that
 * the activity is finishing.
 */
package com.tencent.av.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MediaProjectionPermissionCheckActivityTest {
    private int code;
    private Bundle data;

    private MediaProjectionPermissionCheckActivity start() {
        // A null handler makes onReceiveResult run on the sending thread, so code and data are
        // already set when the activity's call returns.
        Intent intent = new Intent().putExtra("PermissionGrantCallback", new ResultReceiver(null) {
            @Override
            protected void onReceiveResult(int resultCode, Bundle resultData) {
                code = resultCode;
                data = resultData;
            }
        });
        // setup() runs create, start and resume, so the activity has already issued its request
        // for a result.
        return Robolectric.buildActivity(MediaProjectionPermissionCheckActivity.class, intent).setup().get();
    }

    @Test
    public void grantGoesBackToScreenRecordWithTheGrantIntent() {
        MediaProjectionPermissionCheckActivity activity = start();
        // The request the activity started; its intent is needed to route the result back to it.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(request);
        Intent grant = new Intent("grant");
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, grant);
        assertEquals(Activity.RESULT_OK, code);
        // The grant intent is expected back by identity under "ResultIntent", not as an equal
        // copy.
        assertSame(grant, data.getParcelable("ResultIntent"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refusalIsPassedOnAsCancelled() {
        MediaProjectionPermissionCheckActivity activity = start();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // Only the code is checked on refusal; no data intent is supplied.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        assertEquals(Activity.RESULT_CANCELED, code);
        assertTrue(activity.isFinishing());
    }
}
