/*
 * Tracks portrait versus landscape for an activity and lets a caller force either one, then hands
 * rotation back to the sensor once the device is physically turned. requestOrientation marks a
 * switch in progress and pins the orientation. onConfigurationChanged ends the switch, updates
 * fullscreen and the system bars, and notifies the ScreenModeListener. In between,
 * OrientationWatcher feeds sensor degrees to onSensorChanged, which buckets them with
 * RotationUtils; verifyOrientation releases the pin when the bucket differs from the one captured
 * at request time. attach must run before enable or disable, since attach alone creates the
 * orientation listener.
 */
package com.tencent.wetalk.core.videoplay;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.hardware.SensorManager;
import android.provider.Settings;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import unnamed.AppLog;
import com.tencent.wetalk.core.CoreExecutors;
import unnamed.BitFlags;

/**
 * The controller that try to use a second way to detect the orientation.
 *
 */
public class SoftLockScreenSwitcher implements ScreenOrientationController {

    private static AppLog.TaggedLogger LOG =
        new AppLog.TaggedLogger("VideoPlay", "SoftLockScreenSwitcher");

    /** 当前屏幕是否为横屏 */
    private boolean landscape;

    /** Activity对象 */
    private Activity activity;

    /**
     * Last sensor reading as a RotationUtils bucket (1, 8, 9 or 0), not degrees. It starts as
     * ORIENTATION_UNKNOWN, so the first valid reading always counts as a change.
     */
    private int sensorOrientation = OrientationEventListener.ORIENTATION_UNKNOWN;

    private OrientationEventListener orientationListener;

    /** 当前是否正在切屏 */
    private boolean switching;

    /** 当前是否锁定屏幕方向 */
    boolean locked;

    /**
     * Sensor bucket captured when the user requested a switch. It stays ORIENTATION_UNKNOWN if the
     * sensor had not reported yet, and verifyOrientation then fills it in on the next reading.
     */
    private int orientationAtRequest = OrientationEventListener.ORIENTATION_UNKNOWN;

    /** 屏幕模式切换的监听器 */
    private ScreenModeListener screenModeListener;

    /** 用户是否已请求切屏 */
    private boolean userRequested;

    public SoftLockScreenSwitcher(Activity activity) {
        this.activity = activity;
    }

    private void setLandscape(boolean landscape) {
        this.landscape = landscape;
    }

    private int currentSensorOrientation() {
        return sensorOrientation;
    }

    private void enterImmersive() {
        Window window = getActivity().getWindow();
        if (window == null) {
            return;
        }

        window.getDecorView().setSystemUiVisibility(
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    /**
     * Clears the pending user request and replaces the forced portrait or landscape with
     * SCREEN_ORIENTATION_USER, so the activity follows the device again.
     */
    private void resetRequest() {

        userRequested = false;
        orientationAtRequest =
            OrientationEventListener.ORIENTATION_UNKNOWN;

        getActivity().setRequestedOrientation(
            ActivityInfo.SCREEN_ORIENTATION_USER);
    }

    /**
     * Because the runnable is posted, the locked check in LandscapeRequester happens when it runs
     * on the main thread, not at attach time.
     */
    private void postLandscape() {
        CoreExecutors.postToMain(new LandscapeRequester(this));
    }

    private void exitImmersive() {
        Window window = getActivity().getWindow();
        if (window == null) {
            return;
        }

        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }

    /**
     * Acts only after a user request has finished switching and while auto-rotate is on. Example:
     * the user taps landscape while holding the phone upright, so orientationAtRequest is bucket 1
     * (0 degrees). After the switch, turning the phone to 90 degrees gives bucket 8, which
     * differs, so resetRequest lets the sensor drive again; holding still keeps the forced
     * orientation.
     */
    private void verifyOrientation() {
        if (locked || !userRequested
            || switching || !isAutoRotateEnabled(
                getActivity())) {
            LOG.verbose(
                "ignore unLock: isSwitchingScreen=" + switching);
            return;
        }

        int orientationAfterUser = orientationAtRequest;

        // A negative value means no reading existed at request time, so the current bucket becomes
        // the baseline and comparison starts from the next change.
        if (orientationAfterUser < 0) {
            LOG.warn(
                "sensor orientation haven't begin while use performing set");
            orientationAtRequest =
                currentSensorOrientation();
            return;
        }

        if (orientationAfterUser != currentSensorOrientation()) {
            LOG.debug(
                "device orientation already change after user perform set");
            resetRequest();
        } else {
            LOG.debug(
                "device orientation haven't change after user perform set");
        }
    }

    @Override
    public void attach() {
        postLandscape();
        // The platform listener stays off until enable is called; SENSOR_DELAY_NORMAL sets how
        // often it samples.
        orientationListener = new OrientationWatcher(this, getActivity(), SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    public void enable() {
        orientationListener.enable();
    }

    public Activity getActivity() {
        return activity;
    }

    private void applyFullscreen(boolean fullscreen) {
        Window window = getActivity().getWindow();
        if (window != null) {

            // setAttributes below pushes the edited params to the window; changing the flags alone
            // would not take effect.
            WindowManager.LayoutParams params = window.getAttributes();

            if (fullscreen) {
                params.flags = BitFlags.setBits(
                    params.flags, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            } else {
                params.flags = BitFlags.clearBits(
                    params.flags, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }

            window.setAttributes(params);
        }
    }

    @Override
    public boolean isLandscape() {
        return landscape;
    }

    private void applyOrientation(boolean landscape) {
        // SENSOR_LANDSCAPE still lets either landscape side follow the sensor, while portrait is
        // fixed to the upright side.
        int orientation = landscape ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

        getActivity().setRequestedOrientation(orientation);
    }

    @Override
    public void disable() {
        orientationListener.disable();
    }

    private void notifyScreenMode(boolean landscape, boolean switching) {
        ScreenModeListener screenModeListener = this.screenModeListener;
        if (screenModeListener != null) {
            screenModeListener.onScreenModeChanged(landscape, switching);
        }
    }

    // 用户请求切屏
    @Override
    public void requestOrientation(boolean landscape) {

        // A second request before the configuration change arrives is dropped, since switching is
        // cleared only in onConfigurationChanged.
        if (switching) {
            return;
        }

        if (isLandscape() == landscape) {

            // 当前就是要切换的方向，不处理
            return;
        }

        userRequested = true;
        switching = true;
        // Records the bucket at request time as the baseline verifyOrientation compares against.
        orientationAtRequest = sensorOrientation;

        applyOrientation(landscape);

    }

    // 屏幕模式改变
    protected void onScreenModeChanged(boolean newState, boolean switching) {
        setLandscape(newState);
        notifyScreenMode(newState, switching);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

        // Landscape is decided from the new window size, not from the requested orientation: a 731
        // by 411 dp configuration gives true.
        boolean newState =
            newConfig.screenWidthDp > newConfig.screenHeightDp;

        LOG.debug(
            "activity config changed: isSwitching=" + switching + ", oldState=" + isLandscape()
                + ", newState=" + newState);

        // Captured before clearing, so listeners can tell a requested switch (true) from one the
        // sensor or system caused (false).
        boolean previousSwitching = switching;

        switching = false;

        applyFullscreen(
            newState);

        if (newState) {
            enterImmersive();
        } else {
            exitImmersive();
        }

        onScreenModeChanged(newState,
            previousSwitching);
    }

    @Override
    public void setScreenModeListener(ScreenModeListener screenModeListener) {
        this.screenModeListener = screenModeListener;
    }

    void onSensorChanged(int orientation) {

        // OrientationEventListener reports ORIENTATION_UNKNOWN, which is negative, when the device
        // lies flat; such readings are ignored.
        if (orientation < 0) {
            return;
        }

        // Degrees round to the nearest quarter turn. For example, 350 gives round(3.89) = 4 and 4
        // % 4 = 0, which is bucket 1, the same as 0 degrees, so readings near upright never count
        // as a change.
        int compassExif =
            RotationUtils.toExifOrientation(orientation);

        // Only a change of bucket triggers verifyOrientation, not every degree update.
        if (compassExif == this.sensorOrientation) {
            return;
        }

        sensorOrientation = compassExif;
        verifyOrientation();

    }

    /**
     * Check if auto-rotate is enabled
     *
     * @param context Required Context
     * @return true if enabled
     */
    public static boolean isAutoRotateEnabled(Context context) {
        // Starts at 0, so a missing setting, after its stack trace is printed, reads as
        // auto-rotate off.
        int ar = 0;
        try {
            ContentResolver cr = context.getApplicationContext().getContentResolver();
            ar = Settings.System.getInt(cr, Settings.System.ACCELEROMETER_ROTATION);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        return ar == 1;
    }

}
