/*
 * Shows text cut to a set number of lines with a coloured expand label, and switches between that
 * and the full text on each click. The constructor reads the label text, label colour and line
 * count from attributes. It then collapses the view and installs its own click handler. collapse()
 * first appends the label to the original text; after layout, onLayout rebuilds the last visible
 * line so it ends in an ellipsis, four spaces and the coloured label. setText records the caller's
 * text, while collapse and onLayout call the superclass setText directly so that record is kept.
 */
package com.tencent.wetalk.core.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.content.ContextCompat;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.tencent.wetalk.core.ColorResources;
import com.tencent.wetalk.core.ResourceIds;
import com.tencent.wetalk.core.StyleableIds;

/**
 * 用于显示多余指定行数的文本内容支持展开功能
 * <br/><br/>
 * 1、当指定了行数时，内容超出后默认折叠显示，最后面带展开提示<br/>
 * 2、点击后在展开（显示全部）与折叠之间切换
 */
public final class ExpandableTextView extends TextView {

    private static final String TAG = "ExpandableTextView";

    /**
     * Reused buffer for the collapsed text, cleared before each rebuild in collapse() and
     * onLayout().
     */
    private final SpannableStringBuilder spannableText = new SpannableStringBuilder();

    private String expandText;
    private int expandTextColor;

    /**
     * Line limit while collapsed, 3 when the attribute is absent; onLayout treats line index
     * collapseMaxLines - 1 as the last visible line.
     */
    private int collapseMaxLines;
    /**
     * A single span instance built from the label colour, reattached to every rebuilt label.
     */
    private final Object expandSpan;

    // 不做初始化：TextView 的构造过程中会通过 setText 写入
    private CharSequence originalText;

    /**
     * False while collapsed; toggle() reads it to pick the opposite state.
     */
    private boolean expanded;

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray arr = context.obtainStyledAttributes(attrs, StyleableIds.ExpandableTextView, defStyleAttr, 0);
        String text = arr.getString(StyleableIds.ExpandableTextView_expandText);
        if (text == null) {
            // The string resource is the fallback when the layout gives no expand text.
            text = context.getString(ResourceIds.expand);
        }
        expandText = text;
        expandTextColor = arr.getColor(StyleableIds.ExpandableTextView_expandTextColor,
                ContextCompat.getColor(context, ColorResources.colorPrimary));
        collapseMaxLines = arr.getInt(StyleableIds.ExpandableTextView_collapseMaxLines, 3);
        arr.recycle();

        expandSpan = new ForegroundColorSpan(expandTextColor);

        // The view starts collapsed, applied to whatever text the superclass constructor already
        // set.
        collapse();
        // Registered through super because this class's own setOnClickListener drops listeners;
        // the lambda casts the clicked view back to reach toggle().
        super.setOnClickListener(v -> ((ExpandableTextView) v).toggle());
    }

    public ExpandableTextView(Context context) {
        this(context, null, 0);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void expand() {
        expanded = true;
        // Integer.MAX_VALUE lifts the line limit so the whole original text shows.
        setMaxLines(Integer.MAX_VALUE);
        super.setText(originalText);
        postInvalidate();
    }

    private void collapse() {
        expanded = false;
        setMaxLines(collapseMaxLines);
        setEllipsize(TextUtils.TruncateAt.MIDDLE);
        spannableText.clear();
        spannableText.append(originalText);
        spannableText.append(expandText);
        // The superclass two-argument setText is used so originalText keeps the caller's text
        // instead of the text with the label appended.
        super.setText(spannableText, TextView.BufferType.SPANNABLE);
        postInvalidate();
    }

    void toggle() {
        if (expanded)
            collapse();
        else
            expand();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        Layout layout = getLayout();
        // Rewrites only while collapsed, with text and a layout present, and when the text fills
        // at least collapseMaxLines lines.
        if (expanded || TextUtils.isEmpty(originalText) || layout == null || layout.getLineCount() < collapseMaxLines) {
            return;
        }

        String moreText = "    " + expandText;
        float moreTextWidth = getPaint().measureText(moreText);
        // Example: 300 px of view width, 20 px of total compound padding and a 70 px label leave
        // 210 px for the last line's own text.
        float targetLastLineWidth = right - left - getCompoundPaddingLeft() - getCompoundPaddingRight() - moreTextWidth;
        // A label wider than the content area leaves the plain appended label in place.
        if (targetLastLineWidth <= 0) {
            return;
        }

        int lastLineNumber = collapseMaxLines - 1;
        // The layout covers the text with the label appended, so line ends can run past
        // originalText; clamping keeps subSequence inside it.
        int lastLineEnd = Math.min(layout.getLineEnd(lastLineNumber), originalText.length());
        String originalLastLine = originalText.subSequence(Math.min(layout.getLineStart(lastLineNumber), lastLineEnd),
                lastLineEnd).toString();
        CharSequence newLastLineText = TextUtils.ellipsize(originalLastLine, getPaint(),
                targetLastLineWidth,
                TextUtils.TruncateAt.END);

        // Stops when the ellipsized line would show fewer than three characters, or when the line
        // already fits and needs no ellipsis.
        if (newLastLineText.length() < 3 || newLastLineText.equals(originalLastLine)) {
            // 没有显示更多或显示内容太少想办法优化
            return;
        }

        spannableText.clear();
        // Lines before the last one are copied unchanged from originalText.
        if (lastLineNumber > 0) {
            spannableText.append(
                    originalText.subSequence(0, layout.getLineEnd(lastLineNumber - 1)).toString());
        }

        spannableText.append(newLastLineText);
        int expandPosition = spannableText.length();
        spannableText.append(moreText);
        // The span covers only the spaces and label, so only they take the label colour.
        spannableText.setSpan(expandSpan, expandPosition,
                expandPosition + moreText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        super.setText(spannableText, TextView.BufferType.SPANNABLE);
    }

    /**
     * Changes the collapsed limit; while expanded, the new value takes effect at the next
     * collapse.
     */
    public final void setCollapseMaxLines(int maxLines) {
        collapseMaxLines = maxLines;
        if (!expanded) {
            collapse();
        }
        postInvalidate();
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        // Outside listeners are ignored and only logged, so clicks keep toggling.
        Log.w(TAG, "setOnClickListener is unsupported");
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
        // Kept so expand() can restore the full text and collapse() can rebuild from it.
        this.originalText = text;
    }

}
