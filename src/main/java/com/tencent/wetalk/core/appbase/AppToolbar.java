/*
 * Toolbar that shows its title in its own centered, single-line, white TextView instead of the
 * built-in title. setTitle creates that view on the first non-empty title and removes it on an
 * empty one, and getTitle returns the last text passed in, not what is drawn.
 */
package com.tencent.wetalk.core.appbase;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import unnamed.DisplayUtils;

public class AppToolbar extends Toolbar {
    private CharSequence titleText;
    private TextView titleView;

    public AppToolbar(Context context) {
        super(context);
    }

    public AppToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void ensureTitleView() {
        if (titleView != null) {
            return;
        }
        titleView = new TextView(getContext());
        titleView.setLines(1);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(18.0F);
        // Long titles are cut with an ellipsis at 160dp, converted to pixels.
        titleView.setMaxWidth(DisplayUtils.dpToPxSystem(160.0F));
        titleView.setGravity(Gravity.CENTER);

        ActionBar.LayoutParams layoutParams = new Toolbar.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams
                .WRAP_CONTENT);
        // Centered gravity on the toolbar's own layout params places the title in the middle of
        // the bar.
        layoutParams.gravity = Gravity.CENTER;
        addView(titleView, layoutParams);
    }

    private void removeTitleView() {
        if (titleView != null) {
            removeView(titleView);
            titleView = null;
        }
    }

    @Override
    public CharSequence getTitle() {
        return titleText;
    }

    @Override
    public void setTitle(CharSequence title) {
        // A null or empty title removes the view entirely, so the next non-empty title builds a
        // fresh one.
        if (TextUtils.isEmpty(title)) {
            removeTitleView();
        } else {
            ensureTitleView();
            titleView.setText(title);
        }
        // super.setTitle is never called, so the built-in title view stays empty.
        titleText = title;
    }
}
