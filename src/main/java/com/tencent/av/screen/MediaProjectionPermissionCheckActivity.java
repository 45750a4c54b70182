/*
 * Launches the system screen-capture prompt and, when the user answers, passes the answer to the
 * caller's ResultReceiver and finishes. The receiver carries the result back, so the caller needs
 * no activity of its own to get it.
 */
package com.tencent.av.screen;

import android.app.Activity;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.os.Bundle;
import android.os.ResultReceiver;

/**
 * Asks the user for screen capture and hands the answer to the ResultReceiver passed as
 * "PermissionGrantCallback" (see ScreenRecord): the result code, and the grant under "ResultIntent".
 */
public class MediaProjectionPermissionCheckActivity extends Activity {
    private static final int REQUEST_MEDIA_PROJECTION = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is skipped when the activity is recreated, for example after rotation, so the
        // prompt is not launched a second time. The pending answer still reaches the new instance.
        if (savedInstanceState == null) {
            MediaProjectionManager manager = (MediaProjectionManager) getSystemService(MEDIA_PROJECTION_SERVICE);
            startActivityForResult(manager.createScreenCaptureIntent(), REQUEST_MEDIA_PROJECTION);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_MEDIA_PROJECTION) {
            ResultReceiver callback = getIntent().getParcelableExtra("PermissionGrantCallback");
            if (callback != null) {
                Bundle result = new Bundle();
                result.putParcelable("ResultIntent", data);
                callback.send(resultCode, result);
            }
            finish();
        }
    }
}
