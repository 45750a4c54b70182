/*
 * Exposes a view's size as a single property with a getter and setter pair.
 */
package com.tencent.wetalk.minepage.moment.video;

import android.support.annotation.Keep;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class ViewWrapper
{
    private final View view;

    public final int getSize()
    {
        // Only the width is read, since setSize always sets width and height to the same value.
        return view.getLayoutParams().width;
    }

    public final View getView()
    {
        return view;
    }

    public final void setSize(int size)
    {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = size;
        // Both dimensions are set, so the view stays square.
        params.height = size;
        view.setLayoutParams(params);
        // The layout is requested again so the new size is measured and drawn.
        view.requestLayout();
    }

    public ViewWrapper(View view)
    {
        Intrinsics.checkParameterIsNotNull(view, "view");
        this.view = view;
    }


}
