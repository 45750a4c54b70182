/*
 * Keeps a video player's screen orientation in step with both the device sensor and explicit
 * landscape/portrait requests. An OrientationEventListener reports sensor angles, which are mapped
 * to currentOrientation. requestOrientation forces a fixed orientation and remembers the sensor
 * value at that moment. Once the sensor reports a different value and system auto-rotate is on,
 * control goes back to user rotation. onConfigurationChanged applies the resulting mode: it clears
 * the switching flag, sets the fullscreen flag and system bars, stores the mode and notifies the
 * listener. attach must run before enable or disable, because the sensor listener is created
 * there.
 */
package com.tencent.wetalk.core.videoplay;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.hardware.SensorManager;
import android.provider.Settings;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.tencent.wetalk.core.CoreExecutors;
import unnamed.BitFlags;
import unnamed.Logger3;

public class OrientationLockController implements ScreenOrientationController {

    private static Logger3.TaggedLogger LOG = new Logger3.TaggedLogger("VideoPlay", "SoftLockScreenSwitcher");

    private Activity activity;
    private boolean landscape;
    /**
     * Mapped sensor orientation; -1 until the first usable sensor reading arrives.
     */
    private int currentOrientation = -1;
    /**
     * Sensor orientation captured when an orientation was forced; -1 means none has been captured
     * yet.
     */
    private int savedOrientation = -1;
    boolean screenLocked;
    /**
     * Set when a forced orientation is requested; cleared only by onConfigurationChanged. While
     * set, further requests and the unlock check are ignored.
     */
    private boolean isSwitchingScreen;
    /**
     * True between a forced request and the moment rotation is handed back to the user via
     * setSensorOrientation.
     */
    private boolean orientationLockPending;
    private ScreenModeListener stateListener;
    private OrientationEventListener orientationListener;

    public OrientationLockController(Activity activity) {
        this.activity = activity;
    }

    private void setLandscape(boolean landscaping) {
        this.landscape = landscaping;
    }

    private int getCurrentOrientation() {
        return currentOrientation;
    }

    private void hideSystemUi() {
        Window window = getActivity().getWindow();
        if (window == null) {
            return;
        }
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    private void setSensorOrientation() {
        // Clearing both markers means later sensor changes do nothing until requestOrientation is
        // called again.
        orientationLockPending = false;
        savedOrientation = -1;
        // SCREEN_ORIENTATION_USER follows the sensor, subject to the user's rotation setting,
        // which ends the forced orientation.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
    }

    private void postToMainThread() {
        CoreExecutors.postToMain(new CheckOrientationTask(this));
    }

    private void showSystemUi() {
        Window window = getActivity().getWindow();
        if (window == null) {
            return;
        }
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }

    /**
     * Runs on each change of mapped sensor orientation. The handoff happens only if no lock is
     * set, a forced switch is pending and finished, and auto-rotate is on.
     */
    private void checkOrientationAfterUnlock() {
        // 用户打开了屏幕方向意思是，需要交给自然旋转来处理方向
        if (!screenLocked && orientationLockPending && !isSwitchingScreen
                && isAutoRotateEnabled(getActivity())) {
            // 1. 初始状态，sensor没有启动
            if (savedOrientation < 0) {
                LOG.warn("sensor orientation haven't begin while use performing set");
                // The request came before any sensor reading, so savedOrientation is still -1. The
                // first real reading becomes the baseline and nothing is released yet.
                savedOrientation = getCurrentOrientation();
                return;
            }
            // 2. 在有方向返回的前提下，如果用户操作之前已经改变了方向，恢复状态
            if (savedOrientation != getCurrentOrientation()) {
                LOG.debug("device orientation already change after user perform set");
                // 设备方向发生了改变，用户要设置的方向就是当前方向
                setSensorOrientation();
                return;
            } else {
                LOG.debug("device orientation haven't change after user perform set");
            }
            return;
        }
        LOG.verbose("ignore unLock: isSwitchingScreen=" + isSwitchingScreen);
    }

    @Override
    public void attach() {
        postToMainThread();
        // The listener is only created here, not enabled; enable() starts delivery of callbacks.
        orientationListener = new OrientationEventListener(getActivity(),
                SensorManager.SENSOR_DELAY_NORMAL) {
            @Override
            public void onOrientationChanged(int orientation) {
                onSensorOrientation(orientation);
            }
        };
    }

    @Override
    public void enable() {
        orientationListener.enable();
    }

    public Activity getActivity() {
        return activity;
    }

    private void setFullscreenFlag(boolean fullscreen) {
        Window window = getActivity().getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams attrs = window.getAttributes();
        if (fullscreen) {
            attrs.flags = BitFlags.setBits(attrs.flags,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            attrs.flags = BitFlags.clearBits(attrs.flags,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        window.setAttributes(attrs);
    }

    @Override
    public boolean isLandscape() {
        return landscape;
    }

    private void setOrientation(boolean landscape) {
        // Landscape uses the sensor variant, so either landscape side is allowed; portrait is
        // fixed to the normal upright position.
        int orientation = landscape ?
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                :
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        getActivity().setRequestedOrientation(orientation);
    }

    @Override
    public void disable() {
        orientationListener.disable();
    }

    private void notifyStateChanged(boolean landscape, boolean wasSwitching) {
        if (stateListener != null) {
            stateListener.onScreenModeChanged(landscape, wasSwitching);
        }
    }

    @Override
    public void requestOrientation(boolean landscape) {
        // A request is dropped while an earlier switch has not yet produced a configuration
        // change.
        if (isSwitchingScreen) {
            return;
        }
        if (isLandscape() == landscape) {
            return;
        }
        orientationLockPending = true;
        isSwitchingScreen = true;
        // Records the device's physical orientation at request time. Later sensor changes are
        // compared against it to decide when to stop forcing the orientation.
        savedOrientation = currentOrientation;
        setOrientation(landscape);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The mode is decided from the new dimensions, not from the requested value; a square
        // screen (width equal to height) counts as portrait.
        boolean nextLandscape = newConfig.screenWidthDp > newConfig.screenHeightDp;
        LOG.debug("activity config changed: isSwitching=" + isSwitchingScreen
                + ", oldState=" + isLandscape() + ", newState=" + nextLandscape);
        // Captured before clearing, so the listener can tell a requested switch from a rotation
        // the system applied on its own.
        boolean wasScreenSwitching = isSwitchingScreen;
        isSwitchingScreen = false;
        setFullscreenFlag(nextLandscape);
        if (nextLandscape) {
            hideSystemUi();
        } else {
            showSystemUi();
        }
        applyState(nextLandscape, wasScreenSwitching);
    }

    protected void applyState(boolean landscape, boolean switched) {
        setLandscape(landscape);
        notifyStateChanged(landscape, switched);
    }

    @Override
    public void setScreenModeListener(ScreenModeListener stateListener) {
        this.stateListener = stateListener;
    }

    private void onSensorOrientation(int nextValue) {
        // OrientationEventListener reports ORIENTATION_UNKNOWN (-1) when the device is flat or the
        // angle cannot be determined.
        if (nextValue < 0) {
            // 当前没有方向值，不用处理
            return;
        }
        int expectedOrientation = RotationUtils.toExifOrientation(nextValue);
        // Angle changes inside the same mapped bucket are ignored, so the unlock check runs only
        // when the mapped value changes.
        if (expectedOrientation == currentOrientation) {
            return;
        }
        currentOrientation = expectedOrientation;
        checkOrientationAfterUnlock();
    }

    /**
     * 设置 屏幕锁定设计，可用来控制是否允许自动旋转
     */
    public static boolean isAutoRotateEnabled(Context context) {
        // Stays 0 if the setting cannot be found, so a missing setting is treated as auto-rotate
        // off. Only the exact value 1 counts as enabled.
        int lockState = 0;
        try {
            lockState = Settings.System.getInt(context.getApplicationContext().getContentResolver(),
                    Settings.System.ACCELEROMETER_ROTATION);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        return lockState == 1;// 开启自动旋转
    }
}
