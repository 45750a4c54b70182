/*
 * transform paints the source through a BitmapShader into a square bitmap whose side is the
 * shorter side, shifted so the centre square lines up, and draws one circle with it. The output
 * bitmap is taken from Glide's pool when one is free; getId keys the cache on radius and margin.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

/**
 * Crops the centre of the image to a circle. margin insets the circle on every side; a radius of
 * 0 fills the square, a larger one is used as given.
 */
class CircleCropTransformation(context: Context, private val radius: Float, private val margin: Int) :
    BitmapTransformation(context) {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // Example: 200x100 gives size 100 and a translate of -50, 0, keeping the middle square.
        val size = Math.min(toTransform.width, toTransform.height)
        val result = pool.get(size, size, Bitmap.Config.ARGB_8888)
            ?: Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        // A pooled bitmap can hold old pixels; clearing it leaves the corners outside the circle
        // transparent.
        result.eraseColor(0)
        val shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        shader.setLocalMatrix(Matrix().apply {
            setTranslate(-(toTransform.width - size) / 2f, -(toTransform.height - size) / 2f)
        })
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.shader = shader }
        // A radius too large to fit is clamped: size 100, margin 10, radius 60 gives 40, while
        // radius 30 stays 30.
        val r = if (radius > 0f) Math.min(radius, size / 2f - margin) else size / 2f - margin
        Canvas(result).drawCircle(size / 2f, size / 2f, r, paint)
        return result
    }

    override fun getId(): String = "CircleCropTransformation(radius=$radius, margin=$margin)"
}
