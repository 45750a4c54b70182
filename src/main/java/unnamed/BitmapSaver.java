/*
 * Makes a small PNG copy of an image file. decodeAndSave decodes the file in RGB_565 with a sample
 * size chosen from a 240-pixel limit, rescales it so its shorter side is 240 pixels, writes it to
 * the target file and recycles it. Failures are logged, and the chain then stops without output.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapSaver {

    /**
     * The scale is 240 divided by the shorter side, applied to both axes. A 480x960 bitmap gets
     * 0.5 and becomes 240x480, while 120x200 gets 2 and is enlarged to 240x400.
     */
    private static Bitmap scaleBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }

        final int minSize = 240;

        Matrix matrix = new Matrix();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float x = 0;
        float y = 0;
        float scale = (float) minSize / min(width, height);
        matrix.postScale(scale, scale);

        bitmap = Bitmap.createBitmap(bitmap, (int) x, (int) y, width,
                height, matrix, true);

        return bitmap;

    }

    /**
     * Writes PNG, for which the quality argument has no effect. The bitmap is recycled in finally,
     * even after a failed write, so callers must not use it afterwards.
     */
    private static void saveBitmap(Bitmap bitmap, File fileName) {
        if (bitmap == null) {
            return;
        }
        Log.e("savePic",fileName.toString());
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(fileName);
            bitmap.compress(Bitmap.CompressFormat.PNG, 75, fos);
            fos.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }

                if (!bitmap.isRecycled()) {
                    bitmap.recycle();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        }

    }

    private static int min(int w, int h) {
        return w < h ? w : h;
    }

    /**
     * Floors the shorter side divided by the limit, then rounds down to an even number. Results
     * below 1 become 0, which BitmapFactory treats as no subsampling. With a limit of 240, a
     * shorter side of 1000 gives 4, 700 gives 2, and 400 gives 1, which rounds to 0.
     */
    private static int calculateSampleSize(BitmapFactory.Options options, int uperLimitLength) {
        int width = options.outHeight;
        int height = options.outWidth;
        int length = height > width ? width : height;
        int inSampleSize = (int) (height > width ?
                Math.floor(length / (float) uperLimitLength) : Math.floor(length / (float) uperLimitLength));

        inSampleSize = (inSampleSize / 2) * 2;
        if (inSampleSize < 1) {
            return 0;
        }
        return inSampleSize;
    }

    private static Bitmap decodeSampledBitmap(String bitmapPath, int uperLimitLength) {
        Bitmap bitmap = null;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(bitmapPath, options);
            // The bounds-only pass reports -1 dimensions when the file cannot be decoded, so the
            // full decode is skipped in that case.
            if (options.mCancel || (options.outWidth == -1) || (options.outHeight == -1)) {
                return null;
            }

            options.inSampleSize = calculateSampleSize(options, uperLimitLength);
            options.inJustDecodeBounds = false;
            options.inDither = false;
            options.inPreferredConfig = Bitmap.Config.RGB_565;

            bitmap = BitmapFactory.decodeFile(bitmapPath, options);
            Bitmap localBitmap2 = scaleBitmap(bitmap);

            // createBitmap can return the source object when the scale is exactly 1, so the
            // decoded bitmap is recycled only when a new one replaced it.
            if (bitmap != null && localBitmap2 != bitmap && !bitmap.isRecycled()) {
                bitmap.recycle();
            }

            return localBitmap2;
        } catch (OutOfMemoryError localOutOfMemoryError) {
            Log.e("ScreenShot", "Got oom exception ", localOutOfMemoryError);
            System.gc();
        } catch (Throwable localThrowable) {
            localThrowable.printStackTrace();
        }

        return null;
    }

    /**
     * @param fileName 图片保存路径
     */
    public static void decodeAndSave(String bitmapPath, File fileName) {
        saveBitmap(decodeSampledBitmap(bitmapPath, 240), fileName);
    }

}
