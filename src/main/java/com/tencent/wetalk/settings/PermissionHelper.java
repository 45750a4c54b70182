/*
 * Drives the runtime camera-permission flow for BaseImageChooseActivity with PermissionsDispatcher
 * utilities. Each request method runs its picture action at once when the permission is already
 * held, shows a rationale with a request object the user can proceed or cancel, or asks the system
 * directly. onRequestPermissionsResult then maps the system answer back to the same action by
 * request code. Code 0 belongs to the no-crop picture path and code 1 to the crop path, and the
 * two rationale request classes reissue those same codes. Request objects hold the activity only
 * weakly.
 */
package com.tencent.wetalk.settings;

import android.Manifest;
import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class PermissionHelper {
    /**
     * Entry point for the no-crop path; its system request uses code 0, which
     * onRequestPermissionsResult and CameraPermissionRequest must match.
     */
    static void requestCameraPermission(final BaseImageChooseActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, PermissionHelper.cameraPermissions)) {
            activity.takePictureWithoutCrop();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, PermissionHelper.cameraPermissions)) {
            // The rationale is shown only when the system says it should be; the activity then
            // calls proceed or cancel on the request object.
            activity.onShowPermissionRationale(new CameraPermissionRequest(activity));
        } else {
            ActivityCompat.requestPermissions(activity, PermissionHelper.cameraPermissions, 0);
        }
    }

    /**
     * Entry point for the crop path, mirroring requestCameraPermission but with request code 1 and
     * the retry permission array.
     */
    static void requestStoragePermission(final BaseImageChooseActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, PermissionHelper.cameraRetryPermissions)) {
            activity.takePictureWithCrop();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, PermissionHelper.cameraRetryPermissions)) {
            activity.onShowPermissionRationale(new CameraRetryPermissionRequest(activity));
        } else {
            ActivityCompat.requestPermissions(activity, PermissionHelper.cameraRetryPermissions, 1);
        }
    }

    static void onRequestPermissionsResult(
            final BaseImageChooseActivity activity,
            final int requestCode,
            final int[] grantResults) {
        // Request codes other than 0 and 1 match no case and are ignored.
        switch (requestCode) {
            case 0: {
                // verifyPermissions requires every entry in grantResults to be granted before the
                // picture is taken.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.takePictureWithoutCrop();
                } else {
                    // No rationale after a denial means the user chose not to be asked again, so a
                    // hint is shown instead of the plain denial callback.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, PermissionHelper.cameraPermissions)) {
                        activity.showCameraPermissionHint();
                    } else {
                        activity.onCameraPermissionDenied();
                    }
                }
                break;
            }
            case 1: {
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.takePictureWithCrop();
                } else {
                    // Same split as code 0: a permanent denial shows the hint, an ordinary one
                    // reports the denial.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, PermissionHelper.cameraRetryPermissions)) {
                        activity.showCameraPermissionHint();
                    } else {
                        activity.onCameraPermissionDenied();
                    }
                }
                break;
            }
        }
    }

    private static final String[] cameraPermissions = new String[] { Manifest.permission.CAMERA };
    private static final String[] cameraRetryPermissions = new String[] { Manifest.permission.CAMERA };

    private static final class CameraPermissionRequest implements PermissionRequest {
        @Override
        public void proceed() {
            // proceed can run after the activity has gone; the weak reference then yields null and
            // the request is dropped.
            final BaseImageChooseActivity activity = this.activityRef.get();
            if (activity == null) {
                return;
            }
            ActivityCompat.requestPermissions(activity, PermissionHelper.cameraPermissions, 0);
        }

        /**
         * Held weakly so a pending rationale dialog does not keep a destroyed activity alive.
         */
        private final WeakReference<BaseImageChooseActivity> activityRef;

        private CameraPermissionRequest(final BaseImageChooseActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        /** A declined rationale counts as a denial. */
        @Override
        public void cancel() {
            final BaseImageChooseActivity activity = this.activityRef.get();
            if (activity != null) {
                activity.onCameraPermissionDenied();
            }
        }
    }

    private static final class CameraRetryPermissionRequest implements PermissionRequest {
        @Override
        public void proceed() {
            final BaseImageChooseActivity activity = this.activityRef.get();
            if (activity == null) {
                return;
            }
            // Reissues the system request with code 1 so the answer lands in the crop branch of
            // onRequestPermissionsResult.
            ActivityCompat.requestPermissions(activity, PermissionHelper.cameraRetryPermissions, 1);
        }

        private final WeakReference<BaseImageChooseActivity> activityRef;

        private CameraRetryPermissionRequest(final BaseImageChooseActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        /** A declined rationale counts as a denial. */
        @Override
        public void cancel() {
            final BaseImageChooseActivity activity = this.activityRef.get();
            if (activity != null) {
                activity.onCameraPermissionDenied();
            }
        }
    }
}
