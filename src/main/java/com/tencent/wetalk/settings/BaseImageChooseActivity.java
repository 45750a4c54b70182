/*
 * Lets a subclass get a Bitmap from the gallery or the camera and delivers it to onImageChosen.
 * Gallery picks and cropping camera shots first open ImageEditActivity under
 * REQUEST_CODE_CROP_IMAGE. The cropped result is then read back from the static
 * ImageEditActivity.mCroppedBitmap, which this class clears before each pick and on destroy.
 * photoFile is set in onCreate and shared by the camera launch and the result handling, so it must
 * exist before either runs. Camera access starts with PermissionHelper, and this activity receives
 * the permission outcomes.
 */
package com.tencent.wetalk.settings;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.tencent.wetalk.app.CachePaths;
import com.tencent.wetalk.app.MediaUtils;
import com.tencent.wetalk.core.appbase.BaseActivity;
import com.tencent.wetalk.splash.SplashActivity;

import java.io.File;

import unnamed.CloseUtils;
import unnamed.CommonToast;
import unnamed.ImageUtils;
import unnamed.Logger;
import permissions.dispatcher.PermissionRequest;

public abstract class BaseImageChooseActivity extends BaseActivity {

    /**
     * Request codes tell onActivityResult which flow returned; all four values must stay distinct.
     */
    public static final int REQUEST_CODE_GALLERY      = 0x11;
    public static final int REQUEST_CODE_CROP_IMAGE = 0x13;
    public static final int REQUEST_CODE_TAKE_PICTURE = 0x12;
    public static final String TEMP_PHOTO_FILE_NAME = "temp_photo.jpg";

    public static final int REQUEST_CODE_TAKE_PICTURE_WITHOUT_CROP = 0x14;
    private static final String TAG = "ImageChooseActivity";
    /**
     * Path from CachePaths, set in onCreate; the camera writes here via EXTRA_OUTPUT, and a
     * gallery thumbnail is saved here before editing.
     */
    private File photoFile;


    /**
     * Receives either the crop from ImageEditActivity or, on the uncropped camera path, a sampled
     * and rotated decode of photoFile.
     */
    protected abstract void onImageChosen(Bitmap bitmap);

    /**
     * Width divided by height for the editor: ImageEditMessageHandler fixes width at 640 and uses
     * height 640 / ratio, so 1.0 gives a square.
     */
    protected float getAspectRatio() {
        return 1.0f;
    }

    /**
     * Queries the MediaStore orientation column; returns 0 when the cursor is null or empty or the
     * query throws, and closes the cursor in finally on every path.
     */
    public int getOrientation(Uri selectedImage) {
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(
                    selectedImage,
                    new String[]{MediaStore.Images.ImageColumns.ORIENTATION},
                    null,
                    null,
                    null);
            if (cursor == null){
                return 0;
            }
            if (cursor.moveToFirst()) {
                return cursor.getInt(0);
            } else {
                return 0;
            }
        } catch (Exception e) {
            Logger.error(TAG, "getOrientation exception" + e);
            return 0;
        } finally {
            CloseUtils.closeQuietly(cursor);
        }
    }

    protected void pickFromGallery() {
        // Clears any crop left from an earlier session so it is not delivered with this pick.
        ImageEditActivity.mCroppedBitmap = null;
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_CODE_GALLERY);
    }

    void takePictureWithoutCrop() {
        launchCamera(false);
    }

    void takePictureWithCrop() {
        launchCamera(true);
    }

    /**
     * needCrop only selects the request code the camera result comes back under.
     */
    private void launchCamera(boolean needCrop) {
        ImageEditActivity.mCroppedBitmap = null;
        try {
            Uri uri;
            // With external storage mounted the camera writes to photoFile; otherwise the output
            // URI points at InternalStorageContentProvider.
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                uri = getCaptureUri();
            } else {
                uri = InternalStorageContentProvider.CONTENT_URI;
            }
            Logger.info(TAG, "image capture uri=" + uri.toString() + ", for file="+photoFile.getAbsolutePath());
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // From N on, the output is a content URI, so the camera app needs read and write
            // grants on it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            intent.putExtra("return-data", true);
            startActivityForResult(intent, needCrop ? REQUEST_CODE_TAKE_PICTURE : REQUEST_CODE_TAKE_PICTURE_WITHOUT_CROP);
        } catch (ActivityNotFoundException e) {
            Logger.error(TAG, "cannot take picture" + e);
        }
    }

    /**
     * From N on, a file URI may not be handed to another app, so a FileProvider URI with authority
     * "<package>.provider" is used; earlier versions use the plain file URI.
     */
    private Uri getCaptureUri(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(this, getPackageName() + ".provider", photoFile);
        }else {
            return Uri.fromFile(photoFile);
        }
    }

    protected void onChooseCancelled() {
        Logger.warn(TAG, "onChooseCancelled");
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initPhotoFile();
    }

    private void initPhotoFile(){
        String tempPhotoFileName = CachePaths.ImagePath.INSTANCE.createImagePath();
        photoFile = new File(tempPhotoFileName);
        Logger.info(TAG, "image photoFile = " + photoFile.getAbsolutePath());
    }

    /**
     * Both permission outcomes show a toast and close this screen.
     */
    void onCameraPermissionDenied() {
        CommonToast.showToast(this, "没有权限拍照");
        finish();
    }
    void showCameraPermissionHint() {
        CommonToast.showToast(this, "如需拍照, 请到设置开启相机权限");
        finish();
    }

    /**
     * Continues the request at once, without showing a rationale first.
     */
    void onShowPermissionRationale(PermissionRequest request) {
        request.proceed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the static crop so it does not outlive this screen.
        ImageEditActivity.mCroppedBitmap = null;
    }

    protected void requestCameraPermission() {
        PermissionHelper.requestCameraPermission(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @org.jetbrains.annotations.NotNull String[] permissions, @org.jetbrains.annotations.NotNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the grant results to PermissionHelper, which handles the outcome for this
        // activity.
        PermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Only requests storage permission here; the camera is not launched directly by this method.
     */
    protected void takePicture() {
        PermissionHelper.requestStoragePermission(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-OK result, including backing out of the editor, ends in onChooseCancelled.
        if (resultCode != RESULT_OK) {
            onChooseCancelled();
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_GALLERY:
                try {
                    // A URI result gets its MediaStore orientation looked up so the editor can
                    // rotate the image.
                    Uri imageUri = data.getData();
                    if (imageUri != null) {
                        Intent cropData = ImageEditActivity.launchIntent(this, data.getData(), null, getOrientation(imageUri), getAspectRatio());
                        startActivityForResult(cropData, REQUEST_CODE_CROP_IMAGE);
                    } else {
                        // Without a URI, the fallback is a thumbnail under the "data" extra; it is
                        // saved into photoFile and opened in the editor with orientation 0.
                        Bitmap photo = null;
                        if (data.getExtras() != null){
                            photo = (Bitmap) data.getExtras().getParcelable("data");
                        }
                        if (photo != null && photoFile != null) {
                            ImageUtils.saveBitmap(photo, photoFile.getAbsolutePath(), true);

                            Intent intent = ImageEditActivity.launchIntent(this, Uri.fromFile(photoFile), photoFile, 0, getAspectRatio());
                            startActivityForResult(intent, REQUEST_CODE_CROP_IMAGE);
                        }
                    }
                } catch ( Exception e) {
                    Logger.error(TAG, "Error while creating temp file, " + e.getMessage() );
                }
                break;
            case REQUEST_CODE_TAKE_PICTURE:
                Logger.debug(TAG, "exists" + photoFile.exists());
                // The camera wrote photoFile; it is scanned into the media library and then opened
                // in the editor.
                if (photoFile.exists()){
                    MediaUtils.INSTANCE.scanMediaFile(getContext(), photoFile.getAbsolutePath());
                    Intent intent = ImageEditActivity.launchIntent(this, Uri.fromFile(photoFile), photoFile, 0, getAspectRatio());
                    startActivityForResult(intent, REQUEST_CODE_CROP_IMAGE);
                }
                break;
            case REQUEST_CODE_TAKE_PICTURE_WITHOUT_CROP:
                Logger.debug(TAG, "exists" + photoFile.exists());
                if (photoFile.exists()) {
                    MediaUtils.INSTANCE.scanMediaFile(getContext(), photoFile.getAbsolutePath());
                    // Reads the EXIF rotation before decoding, because the decoded bitmap carries
                    // no orientation.
                    int orientation = ImageUtils.readPictureDegree(photoFile.getAbsolutePath());
                    Bitmap bitmap = ImageUtils.decodeSampledBitmap(photoFile.getAbsolutePath(), 1280, 1280);
                    if (bitmap != null) {
                        Bitmap rotatedBitmap = ImageUtils.rotateBitmap(bitmap, orientation);
                        // The source is recycled only when rotateBitmap returned a different
                        // instance; recycling a shared instance would pass a recycled bitmap to
                        // onImageChosen.
                        if (!bitmap.equals(rotatedBitmap)) {  // recycle the old bitmap
                            if (!bitmap.isRecycled()) {
                                bitmap.recycle();
                            }
                        }
                        onImageChosen(rotatedBitmap);
                    }
                }
                break;
            case REQUEST_CODE_CROP_IMAGE:
                // The editor returns its crop through the static field rather than the Intent, and
                // the field is cleared after delivery.
                Bitmap croppedBitmap = ImageEditActivity.mCroppedBitmap;
                if (croppedBitmap != null) {
                    onImageChosen(croppedBitmap);
                    ImageEditActivity.mCroppedBitmap = null;
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        Logger.error(TAG, "onRestoreInstanceState");
        // After a restore, SplashActivity is started on top of this screen.
        startActivity(new Intent(this, SplashActivity.class));
    }
}
