package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

/**
 * For portrait pictures: scales the image to the target width and keeps its top, cut at the target
 * height, so a tall picture shows its beginning rather than its middle.
 */
class TallImageTransformation(context: Context) : BitmapTransformation(context) {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val scale = outWidth.toFloat() / toTransform.width
        val height = Math.min(outHeight, (toTransform.height * scale).toInt())
        val result = pool.get(outWidth, height, Bitmap.Config.ARGB_8888)
            ?: Bitmap.createBitmap(outWidth, height, Bitmap.Config.ARGB_8888)
        result.eraseColor(0)
        Canvas(result).drawBitmap(toTransform, Matrix().apply { setScale(scale, scale) }, Paint(Paint.FILTER_BITMAP_FLAG))
        return result
    }

    override fun getId(): String = "TallImageTransformation"
}
