/*
 * View holder for a swipeable list row whose item layout must contain both a menu view and a
 * content view. The menu view is looked up once and its width is the distance the row can slide.
 */
package com.tencent.wetalk.widget;

import android.view.View;
import android.view.ViewGroup;

import com.tencent.gpframework.viewcontroller.recyclercontroller.SimpleViewHolder;
import com.tencent.wetalk.R;

import kotlin.jvm.internal.Intrinsics;
import unnamed.SwipeableItem;

public class SwipeableViewHolder extends SimpleViewHolder implements SwipeableItem {

    private final View menuView;

    public SwipeableViewHolder(View itemView) {
        super(itemView);

        // Fails at construction if the layout has no menu_view, rather than later while swiping.
        View findViewById = itemView.findViewById(R.id.menu_view);
        Intrinsics.checkExpressionValueIsNotNull((Object) findViewById, "itemView.findViewById(R.id.menu_view)");
        this.menuView = findViewById;

    }

    public SwipeableViewHolder(ViewGroup parent, int layoutResId) {
        super(parent, layoutResId);

        View findViewById = itemView.findViewById(R.id.menu_view);
        Intrinsics.checkExpressionValueIsNotNull((Object) findViewById, "itemView.findViewById(R.id.menu_view)");
        this.menuView = findViewById;
    }

    public final View getMenuView() {
        return menuView;
    }

    @Override
    public View getContentView() {
        // Looked up again on every call rather than cached; a layout without content_view makes
        // the check throw.
        View findViewById = itemView.findViewById(R.id.content_view);
        Intrinsics.checkExpressionValueIsNotNull((Object) findViewById, "itemView.findViewById(R.id.content_view)");
        return findViewById;
    }

    @Override
    public float getActionWidth() {
        // Returns 0 until the menu view has been laid out.
        return menuView.getWidth();
    }

}
