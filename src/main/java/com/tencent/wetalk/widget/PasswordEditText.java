/*
 * Numeric PIN field that hides the platform cursor and background and draws everything itself: a
 * row of equal-width slot backgrounds, one centered digit per slot, and a cursor line in the next
 * empty slot. Sizes, colors and slot count come from styled attributes, and input length is capped
 * at the slot count. A timer runs a blink task every 500 ms while the view has focus, and both
 * losing focus and detaching replace the timer with a fresh one.
 */
package com.tencent.wetalk.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import com.tencent.wetalk.R;
import com.tencent.wetalk.core.StyleableIds;

import java.util.Timer;
import java.util.TimerTask;

public class PasswordEditText extends AppCompatEditText {
    /**
     * Number of slots; it also sets the input length cap and divides the width, so it must be
     * positive.
     */
    private int passwordCount = 4;
    private int digitBackgroundRes = R.drawable.password_number_bg;
    private int textSize = 48;
    private int textColor = Color.parseColor("#000000");
    private int cursorColor = Color.parseColor("#000000");
    private int cursorWidth = 4;
    private int cursorHeight = 60;

    //光标是画笔画出来的，不是TextView默认的闪烁
    private Paint paint;

    /**
     * Read by drawCursor each frame; when false the cursor line is skipped.
     */
    boolean showCursor = true;
    private Timer blinkTimer;
    private TimerTask blinkTask;

    public PasswordEditText(Context context) {
        this(context, null);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
        readAttributes(context, attrs);
        initBlinkTimer();
        // The numeric password type limits the keyboard to digits; the built-in cursor is hidden
        // because drawCursor draws its own.
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setCursorVisible(false);
        setBackground(null);
        // Uses passwordCount after readAttributes has run, so the cap matches the styled slot
        // count.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(passwordCount)});
    }

    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
    }

    private void initBlinkTimer() {
        blinkTask = new CursorBlinkTask(this);
        blinkTimer = new Timer();
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        // Each index reads one attribute with the same default as the field initializer, so a
        // missing attribute leaves the earlier value unchanged.
        TypedArray typedArray  = context.obtainStyledAttributes(attrs, StyleableIds.PasswordEditText);
        if (typedArray != null) {
            passwordCount = typedArray.getInt(3, 4);
            digitBackgroundRes = typedArray.getResourceId(4, R.drawable.password_number_bg);
            textColor = typedArray.getColor(5, Color.parseColor("#000000"));
            textSize = (int) typedArray.getDimension(6, 48);
            cursorWidth = (int) typedArray.getDimension(2, 4);
            cursorHeight = (int) typedArray.getDimension(1, 60);
            cursorColor = typedArray.getColor(0, Color.parseColor("#000000"));
            typedArray.recycle();
        }
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if(focused){
            // Runs immediately and then every 500 ms on the timer's background thread.
            blinkTimer.scheduleAtFixedRate(blinkTask,0,500);
        }else{
            blinkTimer.cancel();
            // a cancelled timer cannot be scheduled again
            initBlinkTimer();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching while focused gives no onFocusChanged(false), so the timer is stopped here.
        blinkTimer.cancel();
        initBlinkTimer();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawBackground(canvas);
        drawText(canvas);
        drawCursor(canvas);
    }

    private void drawBackground(Canvas canvas) {
        Drawable drawable = getResources().getDrawable(digitBackgroundRes);
        if (drawable == null) {
            return;
        }
        // Integer width per slot; for example a 400 px canvas with 4 slots gives 100 px slots
        // translated to x = 0, 100, 200 and 300.
        int widthPerText = canvas.getWidth() / passwordCount;
        int height = canvas.getHeight();
        drawable.setBounds(0, 0, widthPerText, height);
        for (int i = 0; i < passwordCount; i++) {
            canvas.save();
            canvas.translate(widthPerText * i, 0);
            drawable.draw(canvas);
            canvas.restore();
        }
    }

    private void drawText(Canvas canvas) {
        if (getText() == null || getText().length() <= 0) {
            return;
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(textSize);
        paint.setColor(textColor);
        paint.setTextAlign(Paint.Align.CENTER);
        int widthPerText = canvas.getWidth() / passwordCount;
        int height = canvas.getHeight();
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        //canvas.drawText`第三个参数的y为baseline，而高度是由top到bottom
        float offset = -fontMetrics.bottom + (fontMetrics.bottom-fontMetrics.top)/2;
        // Centers the text box vertically: with top -50 and bottom 10 the offset is -10 + 30 = 20,
        // so the glyphs span height/2-30 to height/2+30.
        float baseline = height / 2f + offset;
        for (int i = 0, size = getText().length(); i < size; i++) {
            // Draws one character per slot, centered at (i + 0.5) * width, for example x = 50,
            // 150, 250 for 100 px slots.
            canvas.drawText(getText().toString(), i, i + 1, (i + 0.5f) * widthPerText, baseline, paint);
        }
    }

    private void drawCursor(Canvas canvas) {
        if (showCursor) {
            if (getText() == null) {
                return;
            }
        } else {
            return;
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(cursorWidth);
        paint.setColor(cursorColor);
        int length = getText().length();
        // A full field shows no cursor, since there is no empty slot left.
        if (length == passwordCount) {
            return;
        }
        int widthPerText = canvas.getWidth() / passwordCount;
        int height = canvas.getHeight();
        // The cursor sits in the center of the first empty slot; with 2 digits and 100 px slots it
        // is at x = 250.
        float X = (length + 0.5f) * widthPerText;
        float startY = height / 2f - cursorHeight / 2f;
        float endY = height / 2f + cursorHeight / 2f;
        canvas.drawLine(X, startY, X, endY, paint);
    }

    public int getPasswordCount() {
        return passwordCount;
    }

    /**
     * Replaces the text with four mask characters and disables the field so it takes no further
     * input.
     */
    public void showMaskedPassword(){
        setText("****");
        setEnabled(false);
    }
}
