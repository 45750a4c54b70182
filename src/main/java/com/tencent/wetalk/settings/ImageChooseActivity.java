/*
 * Runs a gallery pick or a camera capture, chosen by an int launch type carried in its intent with
 * an optional crop aspect ratio, and returns the image to the calling activity. The static launch
 * helpers build the intent through createIntent and start it for a result. onCreate reads the type
 * and ratio back and starts the matching flow. A chosen bitmap is written to a cache JPEG by
 * writeBitmapToFile, and its path, width and height go back in the result intent. A cancellation
 * returns RESULT_CANCELED with no data.
 */
package com.tencent.wetalk.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;

import com.tencent.wetalk.R;
import com.tencent.wetalk.core.appbase.StatusBarUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

import unnamed.Logger;
import unnamed.StreamUtils;

/**
 * 图片选取类
 *
 */

public class ImageChooseActivity extends BaseImageChooseActivity {
    /**
     * Result extra keys: the path of the written JPEG, and the bitmap's width and height in
     * pixels.
     */
    public static final String CHOOSE_IMAGE = "CHOOSE_IMAGE";
    public static final String CHOOSE_IMAGE_WIDTH = "CHOOSE_IMAGE_WIDTH";
    public static final String CHOOSE_IMAGE_HEIGHT = "CHOOSE_IMAGE_HEIGHT";
    /**
     * Values for the LAUNCH_TYPE extra, matched by the switch in onCreate.
     */
    public static final int LAUNCH_FOR_TAKE_PICTURE = 1;
    public static final int LAUNCH_FOR_CHOOSE_PICTURE = 2;
    public static final int LAUNCH_FOR_TAKE_IMAGE_WITHOUT_CROP = 3;

    /**
     * Width-to-height ratio handed to the base class through getAspectRatio; it stays 1.0 when the
     * intent carries no LAUNCH_RATIO.
     */
    private float aspectRatio = 1.0f;

    public static Intent createIntent(Context context, int launchType) {
        return createIntent(context, launchType, null);
    }

    public static Intent createIntent(Context context, int launchType, Float aspectRatio) {
        Intent intent = new Intent(context, ImageChooseActivity.class);
        intent.putExtra("LAUNCH_TYPE", launchType);
        // A null ratio adds no extra, so onCreate falls back to 1.0.
        if (aspectRatio != null) {
           intent.putExtra("LAUNCH_RATIO", aspectRatio.floatValue());
        }

        return intent;
    }

    public static void launchForTakePicture(Activity context, int requestCode) {
        context.startActivityForResult(createIntent(context, LAUNCH_FOR_TAKE_PICTURE), requestCode);
    }

    public static void launchForChoosePicture(Activity context, int requestCode) {
        context.startActivityForResult(createIntent(context, LAUNCH_FOR_CHOOSE_PICTURE), requestCode);
    }

    /**
     * The float is boxed to Float here, so the ratio variants always set LAUNCH_RATIO.
     */
    public static void launchForTakePictureWithRatio(Activity context, int requestCode, float ratioX2Y) {
        context.startActivityForResult(createIntent(context, LAUNCH_FOR_TAKE_PICTURE, ratioX2Y), requestCode);
    }

    public static void launchForChoosePictureWithRatio(Activity context, int requestCode, float ratioX2Y) {
        context.startActivityForResult(createIntent(context, LAUNCH_FOR_CHOOSE_PICTURE, ratioX2Y), requestCode);
    }

    /**
     * 启动ImageChooseActivity, 直接拍照，返回相机拍摄的图片
     *
     */
    public static void launchForTakeImageWithoutCrop(Activity context, int requestCode) {
        Intent intent = new Intent(context, ImageChooseActivity.class);
        intent.putExtra("LAUNCH_TYPE", LAUNCH_FOR_TAKE_IMAGE_WITHOUT_CROP);
        context.startActivityForResult(createIntent(context, LAUNCH_FOR_TAKE_IMAGE_WITHOUT_CROP), requestCode);
    }

    /**
     * Compresses to JPEG at quality 60. The file goes to the external cache when storage is
     * mounted, otherwise to the internal cache. It is named by the current millisecond. Returns
     * null if any step fails, including the write. The failure is logged.
     */
    public static String writeBitmapToFile(Context context, Bitmap bmp) {
        ByteArrayOutputStream bos = null;
        byte[] bitmapdata = null;
        String tmpFilePath = null;
        FileOutputStream out = null;
        try {
            bos = new ByteArrayOutputStream();
            bmp.compress(Bitmap.CompressFormat.JPEG, 60, bos);
            bitmapdata = bos.toByteArray();
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                tmpFilePath = context.getExternalCacheDir() + "/" + System.currentTimeMillis() + ".jpg";
            } else {
                tmpFilePath = new File(context.getCacheDir(), System.currentTimeMillis() + ".jpg").getAbsolutePath();
            }
            out = new FileOutputStream(new File(tmpFilePath));
            out.write(bitmapdata);
        } catch (Exception e) {
            Logger.error("ImageChooseActivity", "writeBitmapToFile exception: " + e);
            // Reset so that a failed step never returns a path to the caller, even when the file
            // name was already built.
            tmpFilePath = null;
        } finally {
            // Both streams go to closeSafely on success and on failure; out is still null if the
            // failure came before it was opened.
            StreamUtils.closeSafely(out);
            StreamUtils.closeSafely(bos);
        }

        return tmpFilePath;
    }

    @Override
    protected void onImageChosen(Bitmap bitmap) {
            Intent intent = new Intent();
            // The path may be null if writing failed, while width and height are still taken from
            // the bitmap itself.
            intent.putExtra(CHOOSE_IMAGE, writeBitmapToFile(this, bitmap));
            intent.putExtra(CHOOSE_IMAGE_WIDTH, bitmap.getWidth());
            intent.putExtra(CHOOSE_IMAGE_HEIGHT, bitmap.getHeight());
            setResult(RESULT_OK, intent);
            finish();
    }

    @Override
    protected void onChooseCancelled() {
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    protected float getAspectRatio() {
        return aspectRatio;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        StatusBarUtils.setStatusBarColor(getWindow(), getResources().getColor(R.color.C3));
        StatusBarUtils.setStatusBarDarkMode(this, true);
        // Missing extras default to a 1.0 ratio and the gallery flow; a launch type that matches
        // no case starts no flow here.
        this.aspectRatio = getIntent().getFloatExtra("LAUNCH_RATIO", 1.0f);
        switch (getIntent().getIntExtra("LAUNCH_TYPE", LAUNCH_FOR_CHOOSE_PICTURE)) {
            case LAUNCH_FOR_CHOOSE_PICTURE:
                pickFromGallery();
                break;
            case LAUNCH_FOR_TAKE_PICTURE:
                takePicture();
                break;
            case LAUNCH_FOR_TAKE_IMAGE_WITHOUT_CROP:
                takePictureWithoutCrop();
                break;
        }
    }
}
