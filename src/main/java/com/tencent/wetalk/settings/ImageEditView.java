/*
 * Shows an image under a crop frame that the user can drag and pinch, then renders the framed part
 * at the output size. setImage stores the image and output size, and layoutImage fits the frame
 * and image once the view also has a size. Touch events then change the shared matrix. onDraw and
 * getCropImage both draw through that same matrix, so the crop matches what is on screen.
 */
package com.tencent.wetalk.settings;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

/**
 * Shows an image under a crop frame with the aspect of the output size; the image is dragged and
 * pinched under the frame, and getCropImage returns the framed part at the output size.
 */
public class ImageEditView extends View {
    /**
     * Maps the image's intrinsic pixels to view coordinates. layoutImage resets it, and drags and
     * pinches add to it.
     */
    private final Matrix matrix = new Matrix();
    /**
     * Crop frame in view coordinates. It stays empty until layoutImage has run with a nonzero view
     * size.
     */
    private final RectF frame = new RectF();
    private final Paint framePaint = new Paint();
    private final ScaleGestureDetector scaleDetector;
    private Drawable image;
    private int outWidth;
    private int outHeight;
    /**
     * Pointer position from the previous event, used to turn each move into a drag delta.
     */
    private float lastX;
    private float lastY;

    public ImageEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(2f);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Scaling about the gesture's focus point keeps the pixel under the fingers in
                // place while zooming.
                matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                invalidate();
                return true;
            }
        });
    }

    public void setImage(Drawable drawable, int outWidth, int outHeight) {
        this.image = drawable;
        this.outWidth = outWidth;
        this.outHeight = outHeight;
        // Bounds at the intrinsic size leave all placement and scaling to the matrix.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // Resets the matrix, so any earlier pan or zoom is lost when a new image is set.
        layoutImage();
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // setImage and the first layout can come in either order, so both call layoutImage; its
        // guard waits until both are present.
        layoutImage();
    }

    /** The frame fills the view's width (or height) at the output aspect; the image covers it. */
    private void layoutImage() {
        if (image == null || getWidth() == 0 || getHeight() == 0 || outWidth <= 0 || outHeight <= 0) {
            return;
        }
        float frameW = getWidth();
        // Example: a 1080x1920 view with a 400x300 output gives frameW 1080 and frameH 810, which
        // fits. With a 300x900 output, frameH would be 3240, so it is cut to 1920 and frameW
        // becomes 640.
        float frameH = frameW * outHeight / outWidth;
        if (frameH > getHeight()) {
            frameH = getHeight();
            frameW = frameH * outWidth / outHeight;
        }
        frame.set((getWidth() - frameW) / 2, (getHeight() - frameH) / 2, (getWidth() + frameW) / 2, (getHeight() + frameH) / 2);
        // The larger ratio makes the image cover the frame. A 2000x1000 image in a 1080x810 frame
        // gives ratios 0.54 and 0.81; taking 0.81 makes it 1620x810, overhanging the frame only at
        // the sides.
        float scale = Math.max(frameW / image.getIntrinsicWidth(), frameH / image.getIntrinsicHeight());
        matrix.setScale(scale, scale);
        matrix.postTranslate(frame.centerX() - image.getIntrinsicWidth() * scale / 2, frame.centerY() - image.getIntrinsicHeight() * scale / 2);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        // Moves during a pinch are not treated as drags. lastX and lastY are still updated below,
        // so the drag after a pinch starts without a jump.
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !scaleDetector.isInProgress()) {
            matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
            invalidate();
        }
        lastX = event.getX();
        lastY = event.getY();
        // Returning true on ACTION_DOWN keeps the rest of the gesture coming to this view.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (image == null) {
            return;
        }
        // save and restore keep the frame outline in plain view coordinates, untouched by the
        // image matrix.
        canvas.save();
        canvas.concat(matrix);
        image.draw(canvas);
        canvas.restore();
        canvas.drawRect(frame, framePaint);
    }

    /** The part of the image inside the frame, drawn at the output size (null before setImage). */
    public Bitmap getCropImage() {
        // An empty frame means layout has not run, for example while the view has no size.
        if (image == null || frame.isEmpty()) {
            return null;
        }
        Bitmap out = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        // Maps the frame's top-left corner to (0,0) and its size to the output size; a 1080x810
        // frame into 400x300 scales by about 0.37. Parts of the frame the image no longer covers
        // stay transparent.
        canvas.scale(outWidth / frame.width(), outHeight / frame.height());
        canvas.translate(-frame.left, -frame.top);
        canvas.concat(matrix);
        image.draw(canvas);
        return out;
    }
}
