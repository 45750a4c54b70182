/*
 * Wraps another drawable and draws it, sized to this drawable's bounds, into an offscreen layer.
 * It then clears a circle centred in those bounds, so the wrapped image shows with a transparent
 * circular hole. Alpha, color filter and opacity are passed through to the wrapped drawable.
 */
package com.tencent.wetalk.widget

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.drawable.Drawable

class CircleMaskDrawable(private val wrapped: Drawable) : Drawable() {

    private val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val circlePath = Path()

    init {
        maskPaint.color = Color.WHITE
    }

    override fun draw(canvas: Canvas) {
        wrapped.bounds = bounds
        // The circle is built from the current bounds and rebuilt when they change; its radius is
        // half the smaller of the width and height.
        if (circlePath.isEmpty) {
            val centerX = bounds.centerX().toFloat()
            val centerY = bounds.centerY().toFloat()
            circlePath.addCircle(centerX, centerY, Math.min(bounds.width(), bounds.height()) / 2F, Path.Direction.CW)
        }
        // The offscreen layer makes the CLEAR below erase only the wrapped drawable's pixels, not
        // what the canvas already held; restoreToCount composites the layer back.
        val count = canvas.saveLayer(bounds.left.toFloat(),
                bounds.top.toFloat(),
                bounds.right.toFloat(),
                bounds.bottom.toFloat(),
                maskPaint)
        wrapped.draw(canvas)
        maskPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        canvas.drawPath(circlePath, maskPaint)
        // Reset so the next saveLayer call gets the paint without the clearing mode.
        maskPaint.xfermode = null
        canvas.restoreToCount(count)
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        circlePath.reset()
    }

    override fun setAlpha(alpha: Int) {
        wrapped.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        wrapped.colorFilter = colorFilter
    }

    override fun getOpacity(): Int = wrapped.opacity
}
