// Stand-in for the EasyRecyclerViewSidebar library: a bar of section letters; touching one shows it in the float view and tells the listener its position.
package com.camnter.easyrecyclerviewsidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.camnter.easyrecyclerviewsidebar.sections.EasyImageSection;
import com.camnter.easyrecyclerviewsidebar.sections.EasySection;

public class EasyRecyclerViewSidebar extends View {
    public interface OnTouchSectionListener {
        void onTouchImageSection(int position, EasyImageSection section);

        void onTouchLetterSection(int position, EasySection section);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private EasySection[] sections = new EasySection[0];
    private OnTouchSectionListener listener;
    private View floatView;

    public EasyRecyclerViewSidebar(Context context) {
        this(context, null);
    }

    public EasyRecyclerViewSidebar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public void setOnTouchSectionListener(OnTouchSectionListener listener) {
        this.listener = listener;
    }

    public void setFloatView(View floatView) {
        this.floatView = floatView;
    }

    public void setSections(String[] letters) {
        sections = new EasySection[letters.length];
        for (int i = 0; i < letters.length; i++) {
            sections[i] = new EasySection(letters[i]);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (sections.length == 0) {
            return;
        }
        float cell = (float) getHeight() / sections.length;
        for (int i = 0; i < sections.length; i++) {
            canvas.drawText(sections[i].letter, getWidth() / 2f, cell * i + cell / 2 - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (sections.length == 0) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (floatView != null) {
                floatView.setVisibility(INVISIBLE);
            }
            return true;
        }
        int position = Math.max(0, Math.min(sections.length - 1, (int) (event.getY() / getHeight() * sections.length)));
        EasySection section = sections[position];
        if (floatView != null) {
            if (floatView instanceof TextView) {
                ((TextView) floatView).setText(section.letter);
            }
            floatView.setVisibility(VISIBLE);
        }
        if (listener != null) {
            if (section instanceof EasyImageSection) {
                listener.onTouchImageSection(position, (EasyImageSection) section);
            } else {
                listener.onTouchLetterSection(position, section);
            }
        }
        return true;
    }
}
