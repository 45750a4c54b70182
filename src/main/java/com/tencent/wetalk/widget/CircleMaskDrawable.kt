package com.tencent.wetalk.widget

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.Drawable

class CircleMaskDrawable(private val wrapped: Drawable) : Drawable() {

    private val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val circlePath = Path()

    init {
        maskPaint.color = Color.WHITE
    }

    override fun draw(canvas: Canvas) {
        wrapped.bounds = bounds
        // The circle is built once from the first bounds drawn; its radius is the smaller of the
        // center coordinates.
        if (circlePath.isEmpty) {
            val centerX = bounds.centerX().toFloat()
            val centerY = bounds.centerY().toFloat()
            circlePath.addCircle(centerX, centerY, Math.min(centerX, centerY), Path.Direction.CW)
        }
        // Draws into an offscreen layer so the CLEAR path erases only the wrapped drawable's
        // pixels, not what lies behind.
        val count = canvas.saveLayer(0F,
                0F,
                bounds.width().toFloat(),
                bounds.height().toFloat(),
                maskPaint)
        wrapped.draw(canvas)
        maskPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        canvas.drawPath(circlePath, maskPaint)
        maskPaint.xfermode = null
        canvas.restoreToCount(count)
    }

    override fun setAlpha(alpha: Int) {
        wrapped.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        wrapped.colorFilter = colorFilter
    }

    override fun getOpacity(): Int = wrapped.opacity
}
