/*
 * FrameLayout that inflates the view_pane_vod layout into itself from every constructor, so it
 * gets the same content whether it is created in code or inflated from XML with attributes.
 */
package com.tencent.wetalk.core.videoplay;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.tencent.wetalk.core.LayoutIds;

public class VodPaneView extends FrameLayout {

    public VodPaneView(Context context) {
        super(context);
        inflateLayout();
    }

    private void inflateLayout() {
        LayoutInflater.from(getContext()).inflate(LayoutIds.view_pane_vod, this);
    }

    public VodPaneView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout();
    }

    public VodPaneView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout();
    }
}
