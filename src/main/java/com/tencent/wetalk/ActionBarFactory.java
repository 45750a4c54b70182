/*
 * Builds, on each invoke, a new action bar icon item for WebViewActivity. The icon comes from the
 * activity's expand icon resource, and the item is sized to wrap its content with an end margin.
 */
package com.tencent.wetalk;

import android.view.ViewGroup;

import com.tencent.gpframework.actionbar.ActionIconItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import unnamed.DisplayUtils;

final class ActionBarFactory extends Lambda<ActionIconItem> implements Function0<ActionIconItem> {
    final WebViewActivity activity;

    @Override
    public final ActionIconItem invoke() {
        ActionIconItem actionBar = new ActionIconItem();
        actionBar.setIconRes(this.activity.getExpandIconRes());
        // The 15dp end margin is converted to pixels for the current screen.
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMarginEnd(DisplayUtils.dpToPxSystem(15.0f));
        actionBar.setLayoutParams(layoutParams);
        return actionBar;
    }

    ActionBarFactory(WebViewActivity webViewActivity) {
        // The 0 passed to Lambda is the arity, which matches the no-argument invoke of Function0.
        super(0);
        this.activity = webViewActivity;
    }
}
