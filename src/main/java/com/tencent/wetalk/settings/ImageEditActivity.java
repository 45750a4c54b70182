/*
 * Lets the user crop a picture given by a content Uri and hands the cropped bitmap back through a
 * static field. onCreate reads the Uri, rotation, ratio and file from the intent, rejects a
 * missing or undecodable image, then shows a loading dialog and posts a BitmapLoadTask to the IO
 * executor. The decode helpers pick a sample size from the image's pixel count relative to the
 * screen, then rotate or mirror the result, retrying at a coarser sample when memory runs out.
 * cropAndFinish stores the crop in mCroppedBitmap and sets the activity result.
 */
package com.tencent.wetalk.settings;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Handler;
import android.view.View;

import com.tencent.wetalk.R;
import com.tencent.wetalk.core.CoreExecutor;
import com.tencent.wetalk.core.appbase.ActionBarBaseActivity;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import unnamed.BotDialog;
import unnamed.CommonToast;
import unnamed.DisplayUtils;
import unnamed.Logger;

/**
 * 图片编辑
 */
public class ImageEditActivity extends ActionBarBaseActivity {
    private View finishButton;
    private View cancelButton;
    File imageFile;
    float ratio = 1.0f;
    ImageEditView imageEditView;
    BotDialog loadingDialog;
    @SuppressLint("HandlerLeak")
    Handler mHandler = new ImageEditMessageHandler(this);
    public Bitmap mBitmap;
    private Uri imageUri;//用来编辑的图片
    /**
     * Degrees taken from the intent, which initRotationDegree may replace with the EXIF
     * orientation.
     */
    private int rotateDegree = 0;
    private boolean flipHorizontal = false; // 是否水平反转
    /**
     * Shared result slot: cropAndFinish sets it to the crop or to null and sends no data intent,
     * so the caller reads the bitmap from here.
     */
    public static Bitmap mCroppedBitmap = null;
    /**
     * Largest ratio of image pixels to screen pixels that createDecodeOptions allows before it
     * adds extra downsampling.
     */
    public static final int PIXEL_LIMIT = 4;

    private void initViews() {
        imageEditView = (ImageEditView) findViewById(R.id.image_edit);
        finishButton = findViewById(R.id.finish);
        finishButton.setOnClickListener(new ImageEditCloseListener(this));

        cancelButton = findViewById(R.id.cancel);
        cancelButton.setOnClickListener(new ImageEditCancelListener(this));
    }

    final void cropAndFinish() {
        Bitmap bitmap = null;
        // On OutOfMemoryError the crop is tried once more after requesting garbage collection and
        // finalization; a second failure leaves bitmap null.
        try {
            bitmap = imageEditView.getCropImage();
        } catch (OutOfMemoryError e) {
            Logger.error("ImageEditActivity", "crop out of memory 1");
            System.gc();
            System.runFinalization();
            try {
                bitmap = imageEditView.getCropImage();
            } catch (OutOfMemoryError e1) {
                Logger.error("ImageEditActivity", "crop out of memory 2");
            }
        }
        // A null crop shows a toast and sets RESULT_CANCELED; both branches then finish the
        // activity.
        if (bitmap != null) {
            mCroppedBitmap = bitmap;
            setResult(RESULT_OK);
        } else {
            mCroppedBitmap = null;
            CommonToast.showToast(this, getString(R.string.edit_image_fail));
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    public static Intent launchIntent(Activity activity, Uri imageUri, File imageFile, int degree, float ratio) {
        Intent intent = new Intent(activity, ImageEditActivity.class);
        intent.putExtra("uri", imageUri);
        intent.putExtra("rotateDegree", degree);
        intent.putExtra("ratioX2Y", ratio);
        intent.putExtra("file", imageFile);

        return intent;
    }

    private void initActionBar() {
        this.setActionBarTitle(getString(R.string.edit_image));
        this.getActionBarView().setBackgroundColor(Color.BLACK);
        this.getActionBarView().setBackButtonVisible(false);
    }

    /**
     * 解码并旋转图片，内存不足时以更大的采样率重试，失败时返回null
     */
    final Bitmap initBitmap() {
        Bitmap decodeBitmap = null;
        try {

            // Rotated images start from a base sample size of 2 instead of 1, halving each
            // dimension before the rotated copy is made.
            if (this.rotateDegree != 0) {
                decodeBitmap = decodeUri(imageUri, createDecodeOptions(2));
            } else {
                decodeBitmap = decodeUri(imageUri, createDecodeOptions(1));
            }
            return rotateOrReverse(decodeBitmap, rotateDegree, flipHorizontal);
        } catch (OutOfMemoryError e) {
            // 尝试repair
            Logger.error("ImageEditActivity", "initBitmap: try repair out of memory");
            try {
                // The retry always uses base sample size 2, whether or not the image is rotated.
                return rotateOrReverse(decodeUri(imageUri, createDecodeOptions(2)), rotateDegree, flipHorizontal);
            } catch (OutOfMemoryError outofmemLast) {
                Logger.error("ImageEditActivity", "initBitmap: out of memory again after repair");
            } catch (Throwable exception) {
                Logger.error("ImageEditActivity", "initBitmap exception2: " + exception);
            }
        } catch (Throwable exception) {
            Logger.error("ImageEditActivity", "initBitmap exception: " + exception);
        }
        return null;
    }

    /**
     * Reads the EXIF orientation from imageFile. A horizontal flip sets flipHorizontal and the
     * three rotations set rotateDegree; any other value, or an unreadable file, leaves both as
     * they were.
     */
    final void initRotationDegree() {
        try {
            ExifInterface exifInterface = new ExifInterface(imageFile.getAbsolutePath());
            //获取图片旋转角度
            int attribute = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            Logger.debug("ImageEditActivity", "exifInterface orientation=" + attribute);
            switch (attribute) {
                case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                    this.flipHorizontal = true;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    this.rotateDegree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    this.rotateDegree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    this.rotateDegree = 270;
                    break;
                default:
                    break;
            }
        } catch (Exception exception) {
            Logger.error("ImageEditActivity", "initRotationDegree exception: " + exception);
        }
    }

    private boolean isValidImage() {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inJustDecodeBounds = true;
        try {
            decodeUri(imageUri, opt);
            // With inJustDecodeBounds only the size is read, and BitmapFactory reports -1 as
            // outWidth when the stream cannot be decoded.
            if (opt.outWidth == -1) {
                return false;
            } else {
                return true;
            }
        } catch (Throwable throwable) {
            Logger.error("ImageEditActivity", "is valid image: getOptions exception: " + throwable);
        }

        return false;
    }

    /**
     * Rotation about the centre takes precedence: with a non-zero degree the flip flag is not
     * applied. When a new bitmap is produced the input is recycled, so callers must use only the
     * return value. If createBitmap returns the same instance or runs out of memory, the input
     * comes back untouched, and a null input returns null.
     */
    public static Bitmap rotateOrReverse(Bitmap _bitmap, int degree, boolean withHorizontalFlip) {
        Bitmap newBitmap = null;

        if (degree != 0 && _bitmap != null) {
            Matrix matrix = new Matrix();
            matrix.setRotate(degree, _bitmap.getWidth() / 2.0f, _bitmap.getHeight() / 2.0f);
            try {
                newBitmap = Bitmap.createBitmap(_bitmap, 0, 0, _bitmap.getWidth(), _bitmap.getHeight(), matrix, true);
                if (!_bitmap.equals(newBitmap)) {
                    _bitmap.recycle();
                } else {
                    return _bitmap;
                }
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
                return _bitmap;
            }
        } else if (withHorizontalFlip && _bitmap != null) {
            Matrix matrix = new Matrix();
            // Scaling x by -1 mirrors the image left to right; createBitmap shifts the mapped
            // bounds back to the origin, so no translate is needed.
            matrix.postScale(-1, 1);
            try {
                newBitmap = Bitmap.createBitmap(_bitmap, 0, 0, _bitmap.getWidth(), _bitmap.getHeight(), matrix, true);
                if (!_bitmap.equals(newBitmap)) {
                    _bitmap.recycle();
                } else {
                    return _bitmap;
                }
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
                return _bitmap;
            }
        } else {
            return _bitmap;
        }
        return newBitmap;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.setContentView(R.layout.activity_image_edit);
        this.initActionBar();
        this.initViews();
        this.imageUri = getIntent().getParcelableExtra("uri");
        this.ratio = getIntent().getFloatExtra("ratioX2Y", 1.0f);
        this.rotateDegree = getIntent().getIntExtra("rotateDegree", 0);
        this.imageFile = (File) getIntent().getSerializableExtra("file");
        // Each rejection finishes and returns early, so the dialog and the load task are never
        // started.
        if (imageUri == null) {
            Logger.error("ImageEditActivity", "origin uri is invalid");
            CommonToast.showToast(this, getString(R.string.image_path_invalid));
            finish();
            return;
        }
        if (!isValidImage()) {
            Logger.error("ImageEditActivity", "is invalid image");
            CommonToast.showToast(this, getString(R.string.image_invalid));
            finish();
            return;
        }
        this.loadingDialog = new BotDialog(this.getContext2());
        this.loadingDialog.setTitle(this.getString(R.string.loading_image));
        this.loadingDialog.show();
        // Decoding runs on the IO executor rather than the main thread.
        CoreExecutor.postToIo(new BitmapLoadTask(this));
    }

    private BitmapFactory.Options createDecodeOptions(int inSampleSize) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        BitmapFactory.Options optBounds = new BitmapFactory.Options();
        optBounds.inJustDecodeBounds = true;
        // If the bounds decode throws, outWidth and outHeight keep their default of 0, so t is 0
        // and the base sample size is used unchanged.
        try {
            decodeUri(imageUri, optBounds);
        } catch (Throwable exception) {
            Logger.error("ImageEditActivity", "getOptions exception: " + exception);
        }
        // t is how many screens' worth of pixels the image holds. For a 4000x3000 image on a
        // 1080x1920 screen t is about 5.79, which is above 4. The sample is then
        // (int)(sqrt(5.79/4) * base) = (int)(1.20 * base), which gives 1 for base 1 and 2 for base
        // 2.
        float t = (optBounds.outWidth * 1.0f * optBounds.outHeight) / DisplayUtils.getScreenWidth(getContext2()) /
                DisplayUtils.getScreenHeight(getContext2());
        if (t > PIXEL_LIMIT) {
            Logger.debug("ImageEditActivity", "getOptions: t=" + t);
            opt.inSampleSize = (int) (Math.sqrt(t / PIXEL_LIMIT) * inSampleSize);
        } else {
            opt.inSampleSize = inSampleSize;
        }
        Logger.debug("ImageEditActivity", "getOptions: opt.inSampleSize = " + opt.inSampleSize);
        // RGB_565 stores two bytes per pixel instead of four, halving memory for the decoded
        // image.
        opt.inPreferredConfig = Bitmap.Config.RGB_565;
        opt.inPurgeable = true;
        opt.inDither = false;
        opt.inInputShareable = true;
        return opt;
    }

    private Bitmap decodeUri(Uri selectedUri, BitmapFactory.Options options) throws IllegalArgumentException, IOException {
        // openInputStream can throw for a missing or unreadable Uri; decodeUri passes that on, and
        // isValidImage, createDecodeOptions and initBitmap each catch it.
        InputStream inputStream = this.getContentResolver().openInputStream(selectedUri);
        Bitmap decodeStream;
        try {
            decodeStream = BitmapFactory.decodeStream(inputStream, null, options);
        } finally {
            // The stream is closed even when decoding throws.
            if (inputStream != null) {
                inputStream.close();
            }
        }

        return decodeStream;
    }

    @Override
    protected int getDefaultBackgroundColor() {
        return Color.BLACK;
    }
}
